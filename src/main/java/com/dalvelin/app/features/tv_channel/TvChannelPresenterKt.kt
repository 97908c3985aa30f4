/*
 * Defines a 3000L constant named for the controller dismiss delay, visible only within this
 * module.
 */
package com.dalvelin.app.features.tv_channel

internal const val CONTROLLER_DISMISS_DELAY = 3000L
