/*
 * Navigation shortcuts for this screen, each forwarding to the matching TvNavGraphDirections
 * action. The private constructor leaves only the companion functions. actionToTvChannelFragment
 * takes the media source key before the channel array, the reverse of openChannel's order.
 */
package com.dalvelin.app.features.tv_channels

import androidx.navigation.NavDirections
import com.dalvelin.app.TvNavGraphDirections
import com.dalvelin.app.model.entity.screen.ChannelScreen

class TvChannelsFragmentDirections private constructor() {

  companion object {
    fun actionToTvChannelFragment(
        channel: ChannelScreen,
        mediaSourceKey: String,
        channels: Array<ChannelScreen>
    ): NavDirections = TvNavGraphDirections.actionToTvChannelFragment(channel, mediaSourceKey, channels)

    fun actionToTvChannelsFragment(): NavDirections = TvNavGraphDirections.actionToTvChannelsFragment()

    fun actionToTvFeedbackFragment(): NavDirections = TvNavGraphDirections.actionToTvFeedbackFragment()

    fun actionToTvSettingsFragment(): NavDirections = TvNavGraphDirections.actionToTvSettingsFragment()
  }
}
