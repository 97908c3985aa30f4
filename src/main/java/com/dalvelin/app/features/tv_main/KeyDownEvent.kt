/*
 * Pairs a key code with its KeyEvent, which may be null.
 */
package com.dalvelin.app.features.tv_main

import android.view.KeyEvent

data class KeyDownEvent(
    val keyCode: Int,
    val event: KeyEvent?
)
