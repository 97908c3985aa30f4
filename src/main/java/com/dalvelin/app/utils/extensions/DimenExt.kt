package com.dalvelin.app.utils.extensions

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * This many dp in pixels.
 */
fun Int.getDp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
).toInt()

/**
 * Sizes in pixels; a view without layout params is left as it is.
 */
fun View.setSize(width: Float, height: Float) {
    layoutParams?.let {
        it.width = width.toInt()
        it.height = height.toInt()
        layoutParams = it
    }
}

/**
 * Only views whose layout params take margins are changed.
 */
fun View.setMarginStart(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = margin
        layoutParams = it
    }
}
