package com.dalvelin.app.utils.extensions

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.annotation.DimenRes
import androidx.cardview.widget.CardView
import com.dalvelin.app.app.App

/**
 * Milliseconds, for the view animations below when the caller gives none.
 */
private const val VIEW_ANIM_DURATION = 200L

/**
 * The dimension in pixels, read through the application context.
 */
fun getDimen(@DimenRes dimenRes: Int): Float = App.context.resources.getDimension(dimenRes)

/**
 * Slides the view to translationX, or moves it at once when animate is false; endAction runs once
 * the view is there. A new call cancels the running one, whose endAction then does not run.
 */
fun changeViewTranslationX(
    animate: Boolean,
    view: View,
    translationX: Float,
    endAction: () -> Unit = {}
) = changeViewTranslation(animate, view, endAction, { this.translationX = translationX }) {
    translationX(translationX)
}

/**
 * As changeViewTranslationX, along the Y axis.
 */
fun changeViewTranslationY(
    animate: Boolean,
    view: View,
    translationY: Float,
    endAction: () -> Unit = {}
) = changeViewTranslation(animate, view, endAction, { this.translationY = translationY }) {
    translationY(translationY)
}

private fun changeViewTranslation(
    animate: Boolean,
    view: View,
    endAction: () -> Unit,
    moveAtOnce: View.() -> Unit,
    slide: ViewPropertyAnimator.() -> Unit
) {
    view.animate().cancel()
    if (animate) {
        view.animate()
            .apply(slide)
            .setDuration(VIEW_ANIM_DURATION)
            .withEndAction { endAction() }
            .start()
    } else {
        view.moveAtOnce()
        endAction()
    }
}

/**
 * Fades the view in or out, or shows or hides it at once when animate is false. A hidden view is
 * INVISIBLE, so it keeps its place in the layout and takes no focus.
 */
fun changeViewVisibility(
    animate: Boolean,
    view: View,
    visible: Boolean,
    duration: Long = VIEW_ANIM_DURATION
) {
    if (animate) {
        if (visible) animateViewAppearing(view, duration)
        else animateViewDisappearing(view, true, duration)
    } else {
        view.animate().cancel()
        view.alpha = if (visible) 1f else 0f
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}

/**
 * A view that is not visible starts from transparent.
 */
fun animateViewAppearing(view: View, duration: Long = VIEW_ANIM_DURATION) {
    view.animate().cancel()
    if (view.visibility != View.VISIBLE) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
    }
    view.animate()
        .alpha(1f)
        .setDuration(duration)
        .start()
}

/**
 * Fades the view out; with hideAtEnd it is then made INVISIBLE, otherwise it stays VISIBLE and
 * transparent. endAction runs once the fade ends.
 */
fun animateViewDisappearing(
    view: View,
    hideAtEnd: Boolean = true,
    duration: Long = VIEW_ANIM_DURATION,
    endAction: () -> Unit = {}
) {
    view.animate().cancel()
    view.animate()
        .alpha(0f)
        .setDuration(duration)
        .withEndAction {
            if (hideAtEnd) view.visibility = View.INVISIBLE
            endAction()
        }
        .start()
}

/**
 * On TV a view is reached with the remote's D-pad, so it takes clicks only while it can take focus.
 */
fun View.tvSetIsClickable(isClickable: Boolean) {
    this.isClickable = isClickable
    isFocusable = isClickable
}

fun View.setupForTvClickable() {
    tvSetIsClickable(true)
}

/**
 * The card colour of a CardView, the colour of a plain colour background, else null.
 */
fun View.getCurrentBackgroundColor(): Int? =
    if (this is CardView) cardBackgroundColor.defaultColor
    else (background as? ColorDrawable)?.color
