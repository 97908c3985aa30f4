package com.dalvelin.app.utils

import android.content.Context
import android.net.Uri
import com.dalvelin.app.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

/**
 * Query parameter that carries the media source key to the stream server.
 */
private const val MEDIA_SOURCE_KEY_PARAM = "key"

/**
 * The channel's stream URL with the media source key as a query parameter.
 */
fun buildMediaSourceUri(context: Context, mediaSourceKey: String, url: String): Uri =
    Uri.parse(url).buildUpon()
        .appendQueryParameter(MEDIA_SOURCE_KEY_PARAM, mediaSourceKey)
        .build()

/**
 * An HLS source when the path ends in .m3u8, a progressive one otherwise.
 */
fun buildMediaSource(context: Context, uri: Uri): MediaSource {
    val dataSourceFactory = DefaultDataSourceFactory(
        context,
        Util.getUserAgent(context, context.getString(R.string.app_name))
    )
    val mediaItem = MediaItem.fromUri(uri)
    return if (Util.inferContentType(uri) == C.TYPE_HLS)
        HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    else
        ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
}
