/*
 * Sets the duration and scale factor that both focus managers use by default.
 */
@file:JvmName("TvViewFocusManagerKt")

package com.dalvelin.app.view.custom.tv.focusmanager

const val VIEW_FOCUS_ANIM_DURATION = 200L
const val FOCUS_SCALE = 1.1f
