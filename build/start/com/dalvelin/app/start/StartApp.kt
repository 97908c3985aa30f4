package com.dalvelin.app.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvelin.app.features.tv_main.TvMainActivity
import com.dalvelin.app.stubs.TvGuideServer
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (not a test): runs the app as Android would, in Robolectric, on a TV-sized screen: the
 * Application App through Hilt, then the launcher TvMainActivity, with the stand-ins of stubs/ serving
 * the data. Prints the visible views' ids and texts and writes a PNG of the screen.
 * Run by ./start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        System.setProperty("dalvelin.api.url", TvGuideServer.start(TvGuideServer.DATA_PORT))
        try {
            val activity = Robolectric.buildActivity(TvMainActivity::class.java).setup().get()
            // Firebase callbacks, Room's threads and the animations settle within a few seconds.
            repeat(150) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
            }
            val root = activity.window.decorView
            println("== Visible views of ${activity.javaClass.simpleName} (id: text)")
            printViews(root, 0)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== Screen (${root.width}x${root.height}) written to $png")
        } finally {
            TvGuideServer.stop()
        }
    }

    private fun printViews(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            println("  ".repeat(depth) + "${view.javaClass.simpleName} ${id ?: "-"}: ${text ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }
}
