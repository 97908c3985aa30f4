package com.dalvelin.app.features.tv_channel

import android.net.Uri
import com.dalvelin.app.R
import com.dalvelin.app.model.entity.api.ScheduleApi
import com.dalvelin.app.model.entity.screen.ScheduleItemScreen
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen
import com.dalvelin.app.utils.buildMediaSource
import com.dalvelin.app.utils.buildMediaSourceUri
import com.dalvelin.app.utils.extensions.currentDayOfTheWeekIndex
import com.dalvelin.app.utils.extensions.mapper.getWeekdayNameRes
import com.dalvelin.app.utils.extensions.mapper.toScreen
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the channel screen rests on. */
@RunWith(RobolectricTestRunner::class)
class TvChannelRulesTest {

    @Test
    fun streamUriCarriesTheKeyAsQueryParameterAndPicksTheSourceByPath() {
        val context = RuntimeEnvironment.getApplication()
        val uri = buildMediaSourceUri(context, "a b&c", "http://host/live/s.m3u8?token=1")
        assertEquals("http://host/live/s.m3u8?token=1&key=a%20b%26c", uri.toString())
        assertEquals("a b&c", uri.getQueryParameter("key"))
        assertTrue(buildMediaSource(context, uri) is HlsMediaSource)
        assertTrue(buildMediaSource(context, Uri.parse("http://host/s.mp4?key=k")) is ProgressiveMediaSource)
    }

    /** The current programme is the last one started before now, and only on today's schedule. */
    @Test
    fun currentProgrammeIsTheLastStartedBeforeNowOnlyToday() {
        val now = System.currentTimeMillis() / 1000
        val day = listOf(ScheduleApi("a", now - 7200), ScheduleApi("b", now - 60), ScheduleApi("c", now + 3600))
        val today = day.toScreen(isToday = true)
        assertEquals(listOf(false, true, false), today.map { it.isCurrent })
        assertEquals(listOf(R.color.tv_text_secondary, R.color.ginger, R.color.tv_text_primary), today.map { it.textColor })
        assertEquals((now - 60) * 1000, today[1].startTimestamp)
        assertTrue(day.toScreen(isToday = false).none { it.isCurrent })
        assertTrue(listOf(ScheduleApi("later", now + 60)).toScreen(isToday = true).none { it.isCurrent })
    }

    /** Days count from Monday (0) and are shown Monday first; a day's schedule runs by start. */
    @Test
    fun weekStartsOnMondayAndSchedulesRunByStart() {
        assertEquals(LocalDate.now().dayOfWeek.value - 1, currentDayOfTheWeekIndex)
        assertEquals(R.string.monday, getWeekdayNameRes(0))
        assertEquals(R.string.sunday, getWeekdayNameRes(6))
        val days = listOf(6, 0, 3).map { WeekDayItemScreen("$it", getWeekdayNameRes(it), it, false) }
        assertEquals(listOf(0, 3, 6), days.sortedWith(WeekDayIndexComparator()).map { it.index })
        val schedule = listOf(30L, 10L, 20L).map { ScheduleItemScreen("$it", "", "", 0, it, false) }
        assertEquals(listOf(10L, 20L, 30L), schedule.sortedWith(ScheduleStartTimestampComparator()).map { it.startTimestamp })
    }

    /** The player's resize mode is kept across screens; null forgets it and the default -1 returns. */
    @Test
    fun playerResizeModePreferenceIsStoredAndClearedByNull() {
        assertEquals(-1, TvChannelData().playerLastResizeMode)
        TvChannelData().playerLastResizeMode = 3
        assertEquals(3, TvChannelData().playerLastResizeMode)
        TvChannelData().playerLastResizeMode = null
        assertEquals(-1, TvChannelData().playerLastResizeMode)
    }
}
