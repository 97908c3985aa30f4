/*
 * Immutable display model for one schedule row, with its text color given as a resource.
 */
package com.dalvelin.app.model.entity.screen

import androidx.annotation.ColorRes

data class ScheduleItemScreen(
    val id: String,
    val time: String,
    val text: String,
    @ColorRes val textColor: Int,
    val startTimestamp: Long,
    val isCurrent: Boolean,
)
