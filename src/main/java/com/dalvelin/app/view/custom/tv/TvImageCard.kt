/*
 * A clickable TV card that hands its focus changes to a focus manager; background colours the
 * manager reports are applied with setCardBackgroundColor.
 */
package com.dalvelin.app.view.custom.tv

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.dalvelin.app.R
import com.dalvelin.app.utils.extensions.setupForTvClickable
import com.dalvelin.app.view.custom.tv.focusmanager.TvViewFocusManager

open class TvImageCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    /**
     * Public so that subclasses and other code can reach this same manager instance; only the
     * default background colour is set here.
     */
    val focusManager = TvViewFocusManager(
        defaultColorBg = R.color.tv_channel_bg,
        bgColorChangeListener = { setCardBackgroundColor(it) }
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
}
