/*
 * A Hilt application that exposes its application Context through a static companion property.
 */
package com.dalvelin.app.app

import android.content.Context
import dagger.hilt.android.HiltAndroidApp
import kotlin.properties.Delegates

@HiltAndroidApp
class App : Hilt_App() {
    companion object {
        /**
         * If context is read before onCreate assigns it, Delegates.notNull throws
         * IllegalStateException.
         */
        @JvmStatic
        var context by Delegates.notNull<Context>()
            private set
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
    }
}
