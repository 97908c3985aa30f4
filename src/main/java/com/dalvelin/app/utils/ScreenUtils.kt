package com.dalvelin.app.utils

import android.content.Context

/**
 * The display's height in pixels.
 */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
