/*
 * Fragment helpers post work to the main thread and show long Snackbars on the fragment's view or
 * a given view.
 */
package com.dalvelin.app.utils.extensions

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

fun Fragment.post(postActions: Runnable) {
    // The Runnable is queued and runs later on the main thread, even when called from it.
    Handler(Looper.getMainLooper()).post(postActions)
}

/**
 * view defaults to getView(), which is null when the fragment has no view; then nothing is shown.
 */
fun Fragment.snack(textRes: Int, view: View? = getView()) {
    view?.let {
        // Any exception from make or show is swallowed, so no snackbar appears and the caller is
        // not told.
        try {
            Snackbar.make(it, textRes, Snackbar.LENGTH_LONG).show()
        } catch (e: Exception) {
        }
    }
}

fun Fragment.snack(text: String, view: View? = getView(), anchorView: View? = null) {
    view?.let {
        try {
            Snackbar.make(it, text, Snackbar.LENGTH_LONG).apply {
                // An anchor places the snackbar above that view.
                anchorView?.let { safeAnchorView ->
                    setAnchorView(safeAnchorView)
                }
            }.show()
        } catch (e: Exception) {
        }
    }
}
