/*
 * Turns API schedule entries, whose startAt is in seconds, into screen rows with an HH:mm time, a
 * random id and a text color. Only when isToday is true does the list version mark a current
 * entry. The color is ginger if current, secondary if already started, else primary.
 */
package com.dalvelin.app.utils.extensions.mapper

import androidx.annotation.StringRes
import com.dalvelin.app.R
import com.dalvelin.app.model.entity.api.ScheduleApi
import com.dalvelin.app.model.entity.screen.ScheduleItemScreen
import com.dalvelin.app.utils.extensions.getDate
import java.util.Date
import java.util.UUID

// Week days are counted from 0 (Monday); anything out of range falls back to Monday.
@StringRes
fun getWeekdayNameRes(weekDay: Int): Int {
    return when (weekDay) {
        1 -> R.string.tuesday
        2 -> R.string.wednesday
        3 -> R.string.thursday
        4 -> R.string.friday
        5 -> R.string.saturday
        6 -> R.string.sunday
        else -> R.string.monday
    }
}

fun ScheduleApi.toScreen(isCurrent: Boolean): ScheduleItemScreen {
    val now = Date()
    val color = if (isCurrent) {
        R.color.ginger
    } else if (this.startAt * 1000 < now.time) {
        R.color.tv_text_secondary
    } else {
        R.color.tv_text_primary
    }

    return ScheduleItemScreen(
        id = UUID.randomUUID().toString(),
        time = getDate(this.startAt * 1000, "HH:mm"),
        text = this.name ?: "",
        textColor = color,
        startTimestamp = this.startAt * 1000,
        isCurrent = isCurrent
    )
}

fun List<ScheduleApi>.toScreen(isToday: Boolean): List<ScheduleItemScreen> {
    val now = Date()
    val current = if (isToday) {
        // Takes the last started entry in list order, which is the latest start only if the list
        // is sorted by startAt.
        this.filter { it.startAt * 1000 < now.time }.lastOrNull()?.startAt
    } else null

    // Entries are matched by startAt value, so every entry sharing the current start time is
    // marked current.
    return this.map { it.toScreen(current != null && it.startAt == current) }
}
