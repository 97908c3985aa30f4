/*
 * Operations presenters call on their view: toasts, string lookup and navigating back.
 */
package com.dalvelin.app.base

import androidx.annotation.StringRes

interface BaseView {

    fun showToast(text: String)

    fun showToast(@StringRes stringRes: Int)

    fun getStringRes(@StringRes resId: Int): String?

    fun back()
}
