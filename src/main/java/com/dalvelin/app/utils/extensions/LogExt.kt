package com.dalvelin.app.utils.extensions

import android.util.Log

/**
 * A debug line, or an error line with the throwable when one is given.
 */
fun log(tag: String, message: String, throwable: Throwable? = null) {
    if (throwable == null) Log.d(tag, message)
    else Log.e(tag, message, throwable)
}
