package com.dalvelin.app.features.tv_channels

/**
 * Kept internal so the whole module uses the same column count.
 */
internal const val CHANNELS_TABLE_COLUMNS_COUNT = 5
