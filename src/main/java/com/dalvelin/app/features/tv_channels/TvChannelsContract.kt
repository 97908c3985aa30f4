/*
 * View contract the presenter drives. currentChannelsList is the list now on screen, and
 * openChannel navigates to one channel, passing that list and the media source key.
 */
package com.dalvelin.app.features.tv_channels

import android.view.View
import com.dalvelin.app.base.BaseView
import com.dalvelin.app.model.entity.screen.ChannelScreen

interface TvChannelsContract : BaseView {
  val currentChannelsList: List<ChannelScreen>

  fun openChannel(channel: ChannelScreen, channels: Array<ChannelScreen>, mediaSourceKey: String, view: View)
}
