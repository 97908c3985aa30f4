/*
 * Writes the top-shadow flag only when it differs, because LiveData notifies observers on every
 * assignment, even of an equal value.
 */
package com.dalvelin.app.features.tv_channels

class TvChannelsHelper(
    private val data: TvChannelsData
) {

  fun channelsTopShadowSetVisible(visible: Boolean) {
    data.channelsShadowVisibleLiveData
        .apply {
          if (value != visible)
            value = visible
        }
  }
}
