/*
 * Gives a view focus feedback: onFocusChanged sets the parent's child clipping, then scales the
 * view to focusScaleX and focusScaleY or back to 1 and, when changeBgColor is set, fades its
 * background between two color resources. Scaling uses the view's property animator, while color
 * fades use one ValueAnimator field that is cancelled before each new fade. Subclasses override
 * animateFocus and animateUnfocus and call super to add more effects.
 */
package com.dalvelin.app.view.custom.tv.focusmanager

import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.dalvelin.app.R
import com.dalvelin.app.utils.extensions.getCurrentBackgroundColor

open class TvViewFocusManager(
  var focusColorBg: Int = R.color.tv_selected_bg,
  var defaultColorBg: Int = R.color.tv_background,
  var focusScaleX: Float = FOCUS_SCALE,
  var focusScaleY: Float = FOCUS_SCALE,
  var changeBgColor: Boolean = true,
  var bgColorChangeListener: (color: Int) -> Unit = {},
  var shouldClipChildren: Boolean = false
) {
  private var bgColorAnimator: ValueAnimator? = null

  protected open fun animateFocus(view: View) {
    // Stops a running scale so the new one starts from the present scale.
    view.animate()?.cancel()
    scaleView(view, focusScaleX, focusScaleY)
    if (changeBgColor)
      colorViewBg(view, ContextCompat.getColor(view.context, focusColorBg))
  }

  protected open fun animateUnfocus(view: View) {
    view.animate()?.cancel()
    scaleView(view, 1f, 1f)
    if (changeBgColor)
      colorViewBg(view, ContextCompat.getColor(view.context, defaultColorBg))
  }

  // True animates toward the focus scale and color; false returns to scale 1 and defaultColorBg.
  fun onFocusChanged(isFocused: Boolean, view: View) {
    // The parent clips the view that focus scales beyond its bounds only when asked to.
    (view.parent as? ViewGroup)?.clipChildren = shouldClipChildren
    if (isFocused) animateFocus(view)
    else animateUnfocus(view)
  }

  private fun colorViewBg(view: View, color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // When no background color can be read, the fade starts from defaultColorBg.
      val currentColor = view.getCurrentBackgroundColor()
        ?: ContextCompat.getColor(view.context, defaultColorBg)
      bgColorAnimator?.cancel()
      bgColorAnimator = ValueAnimator.ofArgb(currentColor, color).apply {
        duration = VIEW_FOCUS_ANIM_DURATION
        addUpdateListener {
          val animVal = it.animatedValue as Int
          // CardView backgrounds are not set directly; only the listener gets the color
          if (view !is CardView) view.setBackgroundColor(animVal)
          bgColorChangeListener.invoke(animVal)
        }
        start()
      }
    } else {
      // Here, unlike the animated path, a CardView also gets setBackgroundColor.
      view.setBackgroundColor(color)
      bgColorChangeListener.invoke(color)
    }
  }

  private fun scaleView(view: View, scaleX: Float, scaleY: Float) {
    view.animate()?.scaleX(scaleX)?.scaleY(scaleY)?.setDuration(VIEW_FOCUS_ANIM_DURATION)?.start()
  }
}
