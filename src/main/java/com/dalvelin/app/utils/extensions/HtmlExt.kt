package com.dalvelin.app.utils.extensions

import android.text.Spanned

import androidx.core.text.HtmlCompat

/**
 * Turn simple HTML text like "<h1>Sample</h1>text" to a styled text.
 * Uses HtmlCompat.FROM_HTML_MODE_LEGACY.
 */
fun String.htmlToString(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
