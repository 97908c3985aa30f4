/*
 * A TV text view that hands focus changes to a text-specific focus manager, given FOCUS_SCALE on
 * both axes and no child clipping, and then lets callers react to focus gain.
 */
package com.dalvelin.app.view.custom.tv

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dalvelin.app.utils.extensions.setupForTvClickable
import com.dalvelin.app.view.custom.tv.focusmanager.FOCUS_SCALE
import com.dalvelin.app.view.custom.tv.focusmanager.TvTextViewFocusManager

class TvTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    private val focusManager = TvTextViewFocusManager(
        focusScaleX = FOCUS_SCALE,
        focusScaleY = FOCUS_SCALE,
        shouldClipChildren = false
    )

    init {
        setupForTvClickable()
    }

    /**
     * Runs on every focus gain, after the focus manager has handled it, and never on focus loss;
     * the default does nothing, so callers need not set it.
     */
    var focusGainedListener: () -> Unit = {}

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        focusManager.onFocusChanged(gainFocus, this)

        if (gainFocus) focusGainedListener()
    }
}
