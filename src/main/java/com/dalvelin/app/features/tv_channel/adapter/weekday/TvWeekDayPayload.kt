/*
 * Weekday cell payload; a null isSelected leaves the cell unchanged.
 */
package com.dalvelin.app.features.tv_channel.adapter.weekday

data class TvWeekDayPayload(
    val isSelected: Boolean?
)
