/*
 * Adds text color feedback to the base focus animation: besides scale and background, a TextView's
 * text fades to selectTextColor on focus and back to defaultTextColor on unfocus. Each override
 * runs the base animation first, then colors the text only when changeTextColor is set. A single
 * animator field is cancelled before each new fade, so a quick focus change restarts from the
 * text's current color.
 */
package com.dalvelin.app.view.custom.tv.focusmanager

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalvelin.app.R

class TvTextViewFocusManager(
  focusColorBg: Int = R.color.tv_selected_bg,
  defaultColorBg: Int = R.color.tv_background,
  focusScaleX: Float = FOCUS_SCALE,
  focusScaleY: Float = FOCUS_SCALE,
  changeBgColor: Boolean = true,
  bgColorChangeListener: (color: Int) -> Unit = {},
  shouldClipChildren: Boolean = false,
  var defaultTextColor: Int = R.color.tv_text_selectable_default,
  var selectTextColor: Int = R.color.tv_text_selectable_selected,
  var changeTextColor: Boolean = true,
  var changeTextColorListener: (color: Int) -> Unit = {}
) : TvViewFocusManager(
  focusColorBg, defaultColorBg, focusScaleX, focusScaleY, changeBgColor, bgColorChangeListener,
  shouldClipChildren
) {

  // One fade at a time for this manager, even when it serves several text views.
  private var textColorAnimator: ValueAnimator? = null

  override fun animateFocus(view: View) {
    super.animateFocus(view)
    if (view is TextView && changeTextColor)
      colorText(view, ContextCompat.getColor(view.context, selectTextColor))
  }

  override fun animateUnfocus(view: View) {
    super.animateUnfocus(view)
    if (view is TextView && changeTextColor)
      colorText(view, ContextCompat.getColor(view.context, defaultTextColor))
  }

  // On API 21 and later this fades from the view's current text color and passes every frame to
  // changeTextColorListener; older versions set the color at once and never call the listener.
  private fun colorText(view: TextView, color: Int) {
    textColorAnimator?.cancel()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      textColorAnimator =
        ValueAnimator.ofArgb(view.currentTextColor, color).setDuration(VIEW_FOCUS_ANIM_DURATION).apply {
          addUpdateListener {
            val animVal = it.animatedValue as Int
            view.setTextColor(animVal)
            changeTextColorListener.invoke(animVal)
          }
          start()
        }
    } else {
      view.setTextColor(color)
    }
  }
}
