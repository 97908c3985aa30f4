/*
 * Exposes the navigation actions reachable from the TV channel screen, each delegating to the
 * matching action in TvNavGraphDirections. The constructor is private, so only the companion
 * functions are used. actionToTvChannelFragment forwards its three arguments unchanged.
 */
package com.dalvelin.app.features.tv_channel

import androidx.navigation.NavDirections
import com.dalvelin.app.TvNavGraphDirections
import com.dalvelin.app.model.entity.screen.ChannelScreen

class TvChannelFragmentDirections private constructor() {
  companion object {
    fun actionToTvSettingsFragment(): NavDirections =
        TvNavGraphDirections.actionToTvSettingsFragment()

    fun actionToTvFeedbackFragment(): NavDirections =
        TvNavGraphDirections.actionToTvFeedbackFragment()

    fun actionToTvChannelsFragment(): NavDirections =
        TvNavGraphDirections.actionToTvChannelsFragment()

    fun actionToTvChannelFragment(
      channel: ChannelScreen,
      mediaSourceKey: String,
      channels: Array<ChannelScreen>
    ):
        NavDirections = TvNavGraphDirections.actionToTvChannelFragment(channel,
        mediaSourceKey, channels)
  }
}
