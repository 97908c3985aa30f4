/*
 * Optional selection flag sent as a payload for partial menu-row rebinds.
 */
package com.dalvelin.app.features.tv_menu.adapter

data class TvMenuItemPayload(val isSelected: Boolean?)
