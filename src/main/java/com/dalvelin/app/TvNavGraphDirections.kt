/*
 * Builds the navigation directions for the TV graph. Three actions carry no arguments, so they
 * wrap only an action id in ActionOnlyNavDirections. The channel action packs its channel, media
 * source key and channel list into a Bundle. The private constructor leaves the companion
 * functions as the only way to get directions.
 */
package com.dalvelin.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalvelin.app.model.entity.screen.ChannelScreen
import java.io.Serializable

class TvNavGraphDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode compare the channels array by reference, not
   * by its contents.
   */
  private data class ActionToTvChannelFragment(
    public val channel: ChannelScreen,
    public val mediaSourceKey: String,
    public val channels: Array<ChannelScreen>
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_tvChannelFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // ChannelScreen is tested for Parcelable first and then for Serializable. If it is neither,
      // getArguments throws, so the failure appears only when the arguments are read.
      if (Parcelable::class.java.isAssignableFrom(ChannelScreen::class.java)) {
        result.putParcelable("channel", this.channel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChannelScreen::class.java)) {
        result.putSerializable("channel", this.channel as Serializable)
      } else {
        throw UnsupportedOperationException(ChannelScreen::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The Bundle keys match the property names.
      result.putString("mediaSourceKey", this.mediaSourceKey)
      result.putParcelableArray("channels", this.channels)
      return result
    }
  }

  companion object {
    public fun actionToTvFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_tvFeedbackFragment)

    public fun actionToTvChannelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_tvChannelsFragment)

    public fun actionToTvChannelFragment(
      channel: ChannelScreen,
      mediaSourceKey: String,
      channels: Array<ChannelScreen>
    ): NavDirections = ActionToTvChannelFragment(channel, mediaSourceKey, channels)

    public fun actionToTvSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_tvSettingsFragment)
  }
}
