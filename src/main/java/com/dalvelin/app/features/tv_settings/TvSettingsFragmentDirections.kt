/*
 * Navigation directions for the settings screen. Each function only forwards to the matching
 * global action in TvNavGraphDirections. The private constructor leaves the companion functions as
 * the only entry points. Channel navigation passes the channel, media source key and channel array
 * through unchanged.
 */
package com.dalvelin.app.features.tv_settings

import androidx.navigation.NavDirections
import com.dalvelin.app.TvNavGraphDirections
import com.dalvelin.app.model.entity.screen.ChannelScreen

class TvSettingsFragmentDirections private constructor() {
  public companion object {
    public fun actionToTvChannelFragment(
      channel: ChannelScreen,
      mediaSourceKey: String,
      channels: Array<ChannelScreen>,
    ): NavDirections = TvNavGraphDirections.actionToTvChannelFragment(channel, mediaSourceKey, channels)

    public fun actionToTvChannelsFragment(): NavDirections =
        TvNavGraphDirections.actionToTvChannelsFragment()

    public fun actionToTvFeedbackFragment(): NavDirections =
        TvNavGraphDirections.actionToTvFeedbackFragment()

    public fun actionToTvSettingsFragment(): NavDirections =
        TvNavGraphDirections.actionToTvSettingsFragment()
  }
}
