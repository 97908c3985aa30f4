/*
 * Defines what the TV channel view must offer its logic: screen height, navigation parameters,
 * opening a channel or ads, scrolling, and moving focus.
 */
package com.dalvelin.app.features.tv_channel

import com.dalvelin.app.base.BaseView
import com.dalvelin.app.model.entity.screen.ChannelScreen

interface TvChannelContract : BaseView {
    fun getScreenHeight(): Int
    /**
     * Both parameter getters return nullable values, so callers must handle their absence.
     */
    fun getChannelsParam(): Array<ChannelScreen>?
    fun getChannelParam(): ChannelScreen?

    fun openChannel(channel: ChannelScreen, channels: Array<ChannelScreen>)
    fun scrollSchedule(position: Int)
    fun scrollToChannel()
    fun openAds()
    fun focusPlayer()
    fun focusPlayBtn()
    fun focusWeekdayProgramBackBtn()
}
