/*
 * A focusable category row for TV screens that shows a name and a selection marker. Each focus
 * change goes first to the focus manager and then fades the name text toward the focused or
 * default colour. The inner views come from a binding created in onFinishInflate, which Android
 * calls only after inflating the view from XML, so setName and setIsSelected work only once that
 * has happened.
 */
package com.dalvelin.app.view.custom.tv

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvViewCategoryItemBinding
import com.dalvelin.app.utils.extensions.changeViewVisibility
import com.dalvelin.app.utils.extensions.setupForTvClickable
import com.dalvelin.app.view.custom.tv.focusmanager.TvViewFocusManager
import com.dalvelin.app.view.custom.tv.focusmanager.VIEW_FOCUS_ANIM_DURATION

class TvCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Only the default background colour is given and child clipping is turned off; every other
     * setting is left to the manager's defaults.
     */
    private val focusManager = TvViewFocusManager(
        defaultColorBg = R.color.tv_channel_bg,
        shouldClipChildren = false
    )

    private var textColorAnimator: ValueAnimator? = null
    /**
     * Set in onFinishInflate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TvViewCategoryItemBinding

    init {
        setupForTvClickable()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TvViewCategoryItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The marker's visibility follows isSelected; the animate flag and a fixed 50 ms duration are
     * handed to changeViewVisibility.
     */
    fun setIsSelected(isSelected: Boolean, animate: Boolean) {
        changeViewVisibility(
            animate,
            binding.categorySelectedView,
            isSelected,
            duration = 50L
        )
    }

    fun setName(name: String?) {
        binding.categoryName.text = name
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        focusManager.onFocusChanged(gainFocus, this)

        if (gainFocus) {
            colorInnerTextView(binding.categoryName, R.color.tv_text_selectable_selected)
        } else {
            colorInnerTextView(binding.categoryName, R.color.tv_text_selectable_default)
        }
    }

    private fun colorInnerTextView(
        textView: TextView,
        @ColorRes toColor: Int
    ) {
        // Read before the running fade is cancelled, so a new fade starts from whatever colour the
        // old one reached instead of jumping back.
        val fromColor = textView.currentTextColor
        val toColorInt = ContextCompat.getColor(context, toColor)
        textColorAnimator?.cancel()
        // ValueAnimator.ofArgb exists only from API 21, so older devices get the final colour at
        // once with no fade.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorAnimation = ValueAnimator.ofArgb(fromColor, toColorInt)
            colorAnimation.duration = VIEW_FOCUS_ANIM_DURATION
            colorAnimation.addUpdateListener { animator ->
                textView.setTextColor(animator.animatedValue as Int)
            }
            colorAnimation.start()
            textColorAnimator = colorAnimation
        } else {
            textView.setTextColor(toColorInt)
        }
    }
}
