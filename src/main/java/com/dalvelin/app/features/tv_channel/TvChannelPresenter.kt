package com.dalvelin.app.features.tv_channel

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.dalvelin.app.R
import com.dalvelin.app.base.BasePresenter
import com.dalvelin.app.features.tv_main.KeyDownEvent
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen
import com.dalvelin.app.model.repository.ChannelRepository
import com.dalvelin.app.utils.extensions.currentDayOfTheWeekIndex
import com.dalvelin.app.utils.extensions.log
import com.dalvelin.app.utils.extensions.mapper.toScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TvChannelPresenter(
    private val channelsRepository: ChannelRepository
) : BasePresenter<TvChannelContract>() {

    private val tag = TvChannelPresenter::class.java.simpleName

    val data = TvChannelData()
    private val helper = TvChannelHelper(data, TvChannelAnim())

    override fun onViewReady() {
        super.onViewReady()
        rootView?.getChannelParam()?.let { data.channel = it }
        data.channelsLiveData.value = rootView?.getChannelsParam()?.toList() ?: listOf()
        rootView?.scrollToChannel()
        setupFavouriteIcon()
        loadWeekdayProgram()
    }

    /**
     * Until the ads are complete a click goes to the ads; after that it shows the controller.
     */
    fun playerClicked() {
        if (!data.isAdsComplete) {
            rootView?.openAds()
            return
        }
        showController()
    }

    /**
     * Back is left to backPressed, which comes with the key's release.
     */
    fun onKeyDownEvent(event: KeyDownEvent?) {
        if (event == null || event.keyCode == KeyEvent.KEYCODE_BACK) return
        showController()
    }

    /**
     * The strip slides in while it has focus, and the controller stays as long.
     */
    fun listsFocusChanged(isChannelsListFocused: Boolean) {
        if (data.isChannelsListFocused == isChannelsListFocused) return
        data.isChannelsListFocused = isChannelsListFocused
        data.channelsTranslationY.value =
            if (isChannelsListFocused) 0f else data.channelsDefaultTranslationY
        if (data.isControllerShown) startDismissControllerJob()
    }

    fun playClicked() {
        val play = data.isPlayLiveData.value != true
        data.isPlayLiveData.value = play
        data.playBtnIcon.value =
            if (play) R.drawable.exo_controls_pause else R.drawable.exo_controls_play
        startDismissControllerJob()
    }

    /**
     * The stored flag is toggled; the screen's channel and its place in the strip take the result.
     */
    fun favouriteClicked() {
        startDismissControllerJob()
        viewModelScope.launch {
            val channel =
                channelsRepository.setChannelFavourite(data.channel.id)?.toScreen() ?: return@launch
            data.channel = channel
            data.channelsLiveData.value =
                data.channelsLiveData.value?.map { if (it.id == channel.id) channel else it }
            setupFavouriteIcon()
        }
    }

    fun channelClicked(channel: ChannelScreen) {
        rootView?.openChannel(channel, data.channelsLiveData.value?.toTypedArray() ?: arrayOf())
    }

    fun weekdayProgramClicked() {
        data.isWeekdayShown = true
        data.dismissControllerJob?.cancel()
        data.weekdayVisible.value = true
        selectWeekday(currentDayOfTheWeekIndex)
        rootView?.focusWeekdayProgramBackBtn()
    }

    fun weekdayClicked(weekDay: WeekDayItemScreen) {
        selectWeekday(weekDay.index)
    }

    fun weekdayProgramCloseClicked() {
        data.isWeekdayShown = false
        data.weekdayVisible.value = false
        rootView?.focusPlayBtn()
        startDismissControllerJob()
    }

    /**
     * The guide closes first, then the controller; only then is the screen left.
     */
    fun backPressed() {
        when {
            data.isWeekdayShown -> weekdayProgramCloseClicked()
            data.isControllerShown -> hideController()
            else -> rootView?.back()
        }
    }

    private fun setupFavouriteIcon() {
        data.favouriteIconLiveData.value =
            if (data.channel.isFavourite) R.drawable.ic_star_ginger
            else R.drawable.ic_baseline_star_border
    }

    /**
     * A guide opened before the programme came is filled once it comes.
     */
    private fun loadWeekdayProgram() {
        viewModelScope.launch {
            try {
                data.weekdayProgramData =
                    channelsRepository.getWeekDayProgram(data.channel.id.toString())
                if (data.isWeekdayShown)
                    selectWeekday(data.selectedWeekDayIndex ?: currentDayOfTheWeekIndex)
            } catch (ex: Throwable) {
                log(tag, "getWeekDayProgram failed", ex)
            }
        }
    }

    /**
     * Marks the day among the week's days and shows its schedule from the current programme, or
     * from the top on a day without one.
     */
    private fun selectWeekday(index: Int) {
        data.selectedWeekDayIndex = index
        val weekdayProgram = data.weekdayProgramData ?: mapOf()
        data.weekdayLiveData.value = weekdayProgram.keys
            .map { it.copy(isSelected = it.index == index) }
            .sortedWith(WeekDayIndexComparator())
        val schedule = weekdayProgram.entries.firstOrNull { it.key.index == index }?.value
            ?.sortedWith(ScheduleStartTimestampComparator()) ?: listOf()
        data.scheduleLiveData.value = schedule
        rootView?.scrollSchedule(schedule.indexOfFirst { it.isCurrent }.coerceAtLeast(0))
    }

    private fun showController() {
        if (!data.isControllerShown) {
            data.isControllerShown = true
            helper.setControllerVisible(true)
            rootView?.focusPlayBtn()
        }
        startDismissControllerJob()
    }

    private fun hideController() {
        data.dismissControllerJob?.cancel()
        data.isControllerShown = false
        helper.setControllerVisible(false)
        rootView?.focusPlayer()
    }

    /**
     * (Re)starts the controller's dismissal; none while the guide is shown or the strip has focus.
     */
    private fun startDismissControllerJob() {
        data.dismissControllerJob?.cancel()
        if (data.isWeekdayShown || data.isChannelsListFocused) return
        data.dismissControllerJob = viewModelScope.launch {
            delay(CONTROLLER_DISMISS_DELAY)
            hideController()
        }
    }
}
