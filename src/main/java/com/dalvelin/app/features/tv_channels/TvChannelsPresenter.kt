package com.dalvelin.app.features.tv_channels

/**
 * Negative sentinel ids must stay distinct from each other and from real category ids.
 */
internal const val ALL_CHANNELS_CATEGORY_IT: Long = -1
internal const val FAVOURITES_CATEGORY_IT: Long = -2

/**
 * Timer delays are in milliseconds.
 */
internal const val SEARCH_DELAY: Long = 400
