/*
 * Immutable display model for one weekday item, named by a string resource.
 */
package com.dalvelin.app.model.entity.screen

import androidx.annotation.StringRes

data class WeekDayItemScreen(
    val id: String,
    @StringRes val nameResId: Int,
    val index: Int,
    val isSelected: Boolean,
)
