/*
 * Holds the mutable state of one TV channel screen: plain flags and fields for the screen's logic,
 * and MutableLiveData holders for the UI to observe, each seeded with a starting value. The
 * channel field is lateinit, so it must be assigned before anything reads it.
 */
package com.dalvelin.app.features.tv_channel

import androidx.lifecycle.MutableLiveData
import com.dalvelin.app.R
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.model.entity.screen.ScheduleItemScreen
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen
import com.dalvelin.app.utils.Preference
import com.dalvelin.app.utils.extensions.getDimen
import kotlinx.coroutines.Job

class TvChannelData {
    lateinit var channel: ChannelScreen
    var weekdayProgramData: Map<WeekDayItemScreen, List<ScheduleItemScreen>>? =
        null

    /**
     * Persisted through the Preference delegate under the key playerLastResizeMode, with -1 as its
     * default.
     */
    var playerLastResizeMode: Int? by Preference("playerLastResizeMode", -1)

    var isAdsComplete = false
    var isControllerShown = false
    /**
     * Keeping a reference to the Job lets it be cancelled or replaced later.
     */
    var dismissControllerJob: Job? = null
    var isChannelsListFocused = false
    var isWeekdayShown = false
    var selectedWeekDayIndex: Int? = null

    val isPlayLiveData = MutableLiveData(true)
    val playBtnIcon = MutableLiveData(R.drawable.exo_controls_pause)
    val favouriteIconLiveData = MutableLiveData(R.drawable.ic_baseline_star_border)

    val playerControllerVisible = MutableLiveData(false)
    val playerIsFocusable = MutableLiveData(true)

    val channelsLiveData = MutableLiveData<List<ChannelScreen>>(listOf())
    /**
     * Read from resources once, at construction; channelsTranslationY starts from this same value.
     */
    val channelsDefaultTranslationY =
        getDimen(R.dimen.tv_channel_channels_list_translation)
    val channelsTranslationY = MutableLiveData(channelsDefaultTranslationY)

    val weekdayVisible = MutableLiveData(false)
    val weekdayLiveData = MutableLiveData<List<WeekDayItemScreen>>(listOf())

    val scheduleLiveData = MutableLiveData<List<ScheduleItemScreen>>(listOf())
}
