package com.dalvelin.app.features.tv_channel

import com.dalvelin.app.model.entity.screen.ScheduleItemScreen

/**
 * Orders by ascending startTimestamp; null or other types fail the cast.
 */
class ScheduleStartTimestampComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int = compareValues(
        (a as ScheduleItemScreen).startTimestamp,
        (b as ScheduleItemScreen).startTimestamp
    )
}
