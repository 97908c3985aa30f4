package com.dalvelin.app

import android.os.Looper
import com.dalvelin.app.features.tv_main.TvMainActivity
import com.dalvelin.app.stubs.TvGuideServer
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Shared by the tests: the stand-ins' settings, the TV-guide server, and waiting for the main
 * looper while Firebase callbacks, Room's threads and Retrofit do their work.
 */
object TestSupport {

    /** Points the app at the stand-ins: the default database data file, or the one given. */
    fun useStubs(firebaseData: String = "firebase-database.json") {
        val stubs = System.getProperty("dalvelin.stubs.dir", "stubs")
        System.setProperty("dalvelin.firebase.data", "$stubs/data/$firebaseData")
        System.setProperty("dalvelin.api.url", TvGuideServer.start())
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after a timeout. */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            assertTrue("condition not met in $timeoutMs ms", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** Lets the main looper run for the given time of its clock. */
    fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Starts TvMainActivity as the launcher does. */
    fun launchMain(): ActivityController<TvMainActivity> =
        Robolectric.buildActivity(TvMainActivity::class.java).setup()
}
