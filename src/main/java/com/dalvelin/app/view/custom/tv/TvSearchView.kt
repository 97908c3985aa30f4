/*
 * A clickable TV search card whose focus changes go to a focus manager set up with ginger as the
 * focused background, the search background as default and a 1.15 scale on both axes; the colours
 * it reports become the card background.
 */
package com.dalvelin.app.view.custom.tv

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.dalvelin.app.R
import com.dalvelin.app.utils.extensions.setupForTvClickable
import com.dalvelin.app.utils.extensions.tvSetIsClickable
import com.dalvelin.app.view.custom.tv.focusmanager.TvViewFocusManager

class TvSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    private val focusManager = TvViewFocusManager(
        focusColorBg = R.color.ginger,
        defaultColorBg = R.color.tv_search_bg,
        bgColorChangeListener = { setCardBackgroundColor(it) },
        focusScaleX = 1.15f,
        focusScaleY = 1.15f
    )

    init {
        setupForTvClickable()
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        focusManager.onFocusChanged(gainFocus, this)
    }

    /**
     * The flag is passed unchanged to tvSetIsClickable.
     */
    fun setIsFocusable(isFocusable: Boolean) {
        tvSetIsClickable(isFocusable)
    }
}
