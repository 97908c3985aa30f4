/*
 * Unit test of how a list of scheduled programmes maps to screen items. It checks the current
 * flag, the text colour and the conversion of start times from seconds to milliseconds.
 */
package com.dalvelin.app.features.tv_channel

import com.dalvelin.app.R
import com.dalvelin.app.model.entity.api.ScheduleApi
import com.dalvelin.app.utils.extensions.mapper.toScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The TV guide's rule of the current programme. */
@RunWith(RobolectricTestRunner::class)
class TvChannelRulesTest {

    /** The current programme is the last one started before now, and only on today's schedule. */
    @Test
    fun currentProgrammeIsTheLastStartedBeforeNowOnlyToday() {
        val now = System.currentTimeMillis() / 1000
        // Three starts in seconds: two hours ago, one minute ago and one hour ahead.
        val day = listOf(ScheduleApi("a", now - 7200), ScheduleApi("b", now - 60), ScheduleApi("c", now + 3600))
        val today = day.toScreen(isToday = true)
        // b is the last programme started before now, so only b is current. The earlier a gets the
        // secondary colour and the later c the primary colour.
        assertEquals(listOf(false, true, false), today.map { it.isCurrent })
        assertEquals(listOf(R.color.tv_text_secondary, R.color.ginger, R.color.tv_text_primary), today.map { it.textColor })
        // Start times are stored in seconds and come out in milliseconds.
        assertEquals((now - 60) * 1000, today[1].startTimestamp)
        assertTrue(day.toScreen(isToday = false).none { it.isCurrent })
        // When no programme has started yet, none is current.
        assertTrue(listOf(ScheduleApi("later", now + 60)).toScreen(isToday = true).none { it.isCurrent })
    }
}
