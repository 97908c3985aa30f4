package com.dalvelin.app.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun getDate(milliSeconds: Long, dateFormat: String): String {
    val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = milliSeconds
    return formatter.format(calendar.time)
}

/**
 * A new formatter is made on each call because SimpleDateFormat is not thread-safe. It uses the
 * default locale and time zone.
 */
fun Long.toFormattedDate(pattern: String): String =
    SimpleDateFormat(pattern).format(Date(this))

/**
 * Null gives null. Otherwise "HH:mm" gives a value like "14:05".
 */
fun Long?.toWeekdayProgramDate(): String? =
    this?.toFormattedDate("HH:mm")

/**
 * Today's day of the week counted from 0 (Monday) to 6 (Sunday), read anew on each access.
 */
val currentDayOfTheWeekIndex: Int
    get() = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7
