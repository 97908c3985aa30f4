/*
 * Declares an empty class with no state or behaviour; TvChannelHelper receives an instance of it.
 */
package com.dalvelin.app.features.tv_channel

class TvChannelAnim
