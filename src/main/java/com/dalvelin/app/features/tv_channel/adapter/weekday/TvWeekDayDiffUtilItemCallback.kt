/*
 * Tells DiffUtil how weekday items match and change: identity by id, content by index and
 * isSelected, and a selection-only payload when isSelected flips.
 */
package com.dalvelin.app.features.tv_channel.adapter.weekday

import androidx.recyclerview.widget.DiffUtil
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen

class TvWeekDayDiffUtilItemCallback : DiffUtil.ItemCallback<WeekDayItemScreen>() {

  override fun areItemsTheSame(oldItem: WeekDayItemScreen, newItem: WeekDayItemScreen): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: WeekDayItemScreen, newItem: WeekDayItemScreen): Boolean {
    return oldItem.index == newItem.index && oldItem.isSelected == newItem.isSelected
  }

  /**
   * A change to index alone yields null, which makes the adapter do a full bind instead.
   */
  override fun getChangePayload(oldItem: WeekDayItemScreen, newItem: WeekDayItemScreen): Any? {
    return if (oldItem.isSelected != newItem.isSelected)
      TvWeekDayPayload(isSelected = newItem.isSelected)
    else null
  }
}
