/*
 * Receives failures of an app update task and ignores them without action.
 */
package com.dalvelin.app.features.tv_main

import com.google.android.gms.tasks.OnFailureListener

internal object UpdateAppFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Update failures are ignored
    }
}
