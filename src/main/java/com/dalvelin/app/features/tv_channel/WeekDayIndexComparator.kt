/*
 * Supplies a Comparator for sorting weekday items, delegating to compareValues on each item's
 * index.
 */
package com.dalvelin.app.features.tv_channel

import com.dalvelin.app.model.entity.screen.WeekDayItemScreen

/**
 * Orders by ascending index.
 */
class WeekDayIndexComparator : Comparator<WeekDayItemScreen> {
    override fun compare(a: WeekDayItemScreen, b: WeekDayItemScreen): Int = compareValues(
        a.index,
        b.index
    )
}
