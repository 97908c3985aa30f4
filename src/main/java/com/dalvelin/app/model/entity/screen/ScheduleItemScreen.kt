package com.dalvelin.app.model.entity.screen

import androidx.annotation.ColorInt

data class ScheduleItemScreen(
    val id: String,
    val time: String,
    val text: String,
    @ColorInt val textColor: Int,
    val startTimestamp: Long,
    val isCurrent: Boolean,
)
