package com.dalvelin.app.utils

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.dalvelin.app.utils.extensions.log
import java.net.URL
import java.util.WeakHashMap
import kotlin.concurrent.thread

/**
 * The URL each view waits for, so an image fetched late never lands in a view bound anew since.
 * Touched on the main thread only.
 */
private val pendingUrls = WeakHashMap<ImageView, String>()

/**
 * Fetches the image on a background thread and shows it; the view stays empty meanwhile and when
 * the fetch fails.
 */
fun loadImage(url: String?, imageView: ImageView) {
    imageView.setImageDrawable(null)
    if (url.isNullOrEmpty()) {
        pendingUrls.remove(imageView)
        return
    }
    pendingUrls[imageView] = url
    thread(isDaemon = true) {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (ex: Exception) {
            log("loadImage", "loadImage $url failed", ex)
            null
        }
        imageView.post {
            if (pendingUrls[imageView] == url) {
                pendingUrls.remove(imageView)
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}

fun loadImage(@DrawableRes resId: Int, imageView: ImageView) {
    pendingUrls.remove(imageView)
    imageView.setImageResource(resId)
}
