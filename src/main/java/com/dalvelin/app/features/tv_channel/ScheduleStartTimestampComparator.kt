/*
 * Supplies a Comparator for sorting schedule items chronologically, delegating to compareValues on
 * each item's start timestamp.
 */
package com.dalvelin.app.features.tv_channel

import com.dalvelin.app.model.entity.screen.ScheduleItemScreen

/**
 * Orders by ascending startTimestamp.
 */
class ScheduleStartTimestampComparator : Comparator<ScheduleItemScreen> {
    override fun compare(a: ScheduleItemScreen, b: ScheduleItemScreen): Int = compareValues(
        a.startTimestamp,
        b.startTimestamp
    )
}
