package com.dalvelin.app.features.tv_channel

import com.dalvelin.app.model.entity.screen.WeekDayItemScreen

/**
 * Orders by ascending index; null or other types fail the cast.
 */
class WeekDayIndexComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int = compareValues(
        (a as WeekDayItemScreen).index,
        (b as WeekDayItemScreen).index
    )
}
