/*
 * A TV menu row with an icon and a name whose text colour and icon tint always move together.
 * Selection and focus both drive that colour through colorInnerTextViewAndIcon, and
 * isMenuItemSelected decides which wins: once selected, focus changes only reach the focus manager
 * and leave the colour alone. The binding is created in onFinishInflate, so every setter needs the
 * view to have been inflated from XML first.
 */
package com.dalvelin.app.view.custom.tv

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvViewMenuItemBinding
import com.dalvelin.app.utils.extensions.setupForTvClickable
import com.dalvelin.app.view.custom.tv.focusmanager.TvViewFocusManager
import com.dalvelin.app.view.custom.tv.focusmanager.VIEW_FOCUS_ANIM_DURATION

class TvMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Focus uses a 1.05 scale on both axes, separate focused and default background colours, and
     * child clipping turned on.
     */
    private val focusManager = TvViewFocusManager(
        focusColorBg = R.color.tv_menu_item_bg_focused,
        defaultColorBg = R.color.tv_menu_item_bg_default,
        focusScaleX = 1.05f,
        focusScaleY = 1.05f,
        shouldClipChildren = true
    )
    private var isMenuItemSelected = false
    /**
     * One animator serves both selection and focus fades, so starting a new fade or applying a
     * colour directly cancels the previous one and two fades never write the colour at once.
     */
    private var textColorAnimator: ValueAnimator? = null

    lateinit var binding: TvViewMenuItemBinding

    init {
        setupForTvClickable()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = TvViewMenuItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setIcon(
        @DrawableRes icon: Int
    ) {
        binding.menuItemIcon.setImageResource(icon)
    }

    fun setIsSelected(
        isSelected: Boolean,
        animate: Boolean
    ) {
        isMenuItemSelected = isSelected
        // Despite the name this holds a colour resource id, not a colour; it is resolved with
        // ContextCompat.getColor later. Example: setIsSelected(true, true) fades to ginger over
        // 100 ms, and a later focus loss leaves it ginger because the item is selected.
        val toColorInt = if (isSelected) R.color.ginger else R.color.tv_menu_item_default
        if (animate) {
            colorInnerTextViewAndIcon(
                binding.menuItemName,
                binding.menuItemIcon,
                toColorInt,
                100
            )
        } else {
            // Without animation the colour is applied at once to both text and icon, and a running
            // fade is cancelled so that it cannot overwrite it.
            textColorAnimator?.cancel()
            val color = ContextCompat.getColor(context, toColorInt)
            binding.menuItemName.setTextColor(color)
            binding.menuItemIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    fun setName(nameRes: Int) {
        binding.menuItemName.setText(nameRes)
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        focusManager.onFocusChanged(gainFocus, this)

        // A selected item keeps its selection colour regardless of focus.
        if (gainFocus && !isMenuItemSelected) {
            colorInnerTextViewAndIcon(
                binding.menuItemName,
                binding.menuItemIcon,
                R.color.tv_menu_item_focused
            )
        } else if (!gainFocus && !isMenuItemSelected) {
            colorInnerTextViewAndIcon(
                binding.menuItemName,
                binding.menuItemIcon,
                R.color.tv_menu_item_default
            )
        }
    }

    private fun colorInnerTextViewAndIcon(
        textView: TextView?,
        imageView: ImageView?,
        @ColorRes toColor: Int,
        animDuration: Long = VIEW_FOCUS_ANIM_DURATION
    ) {
        // If no text view is passed, the fade starts from white.
        val fromColor = textView?.currentTextColor ?: Color.WHITE
        val toColorInt = ContextCompat.getColor(context, toColor)
        textColorAnimator?.cancel()

        // Each colour step goes to both views; SRC_IN keeps the icon's shape and alpha but
        // replaces its colour.
        fun animationUpdateListener(animatedValue: Int) {
            textView?.setTextColor(animatedValue)
            imageView?.setColorFilter(animatedValue, PorterDuff.Mode.SRC_IN)
        }

        // ofArgb needs API 21; below that the final colour is applied to text and icon directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorAnimation = ValueAnimator.ofArgb(fromColor, toColorInt)
            colorAnimation.duration = animDuration
            colorAnimation.addUpdateListener { animator ->
                animationUpdateListener(animator.animatedValue as Int)
            }
            colorAnimation.start()
            textColorAnimator = colorAnimation
        } else {
            animationUpdateListener(toColorInt)
        }
    }
}
