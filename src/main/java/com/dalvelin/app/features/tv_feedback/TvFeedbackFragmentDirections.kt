/*
 * Lists the navigation actions available from the feedback screen. Each one delegates to
 * TvNavGraphDirections, so it uses the same graph-level action.
 */
package com.dalvelin.app.features.tv_feedback

import androidx.navigation.NavDirections
import com.dalvelin.app.TvNavGraphDirections
import com.dalvelin.app.model.entity.screen.ChannelScreen

/**
 * The private constructor means this class is never instantiated, and only the companion functions
 * are used.
 */
class TvFeedbackFragmentDirections private constructor() {
  companion object {
    /**
     * The channel, source key and channel array are passed through unchanged.
     */
    public fun actionToTvChannelFragment(
      channel: ChannelScreen,
      mediaSourceKey: String,
      channels: Array<ChannelScreen>
    ): NavDirections = TvNavGraphDirections.actionToTvChannelFragment(channel, mediaSourceKey,
        channels)

    public fun actionToTvChannelsFragment(): NavDirections =
        TvNavGraphDirections.actionToTvChannelsFragment()

    public fun actionToTvFeedbackFragment(): NavDirections =
        TvNavGraphDirections.actionToTvFeedbackFragment()

    public fun actionToTvSettingsFragment(): NavDirections =
        TvNavGraphDirections.actionToTvSettingsFragment()
  }
}
