/*
 * Shows the weekday picker. A full bind sets a cell's name and selection. A payload bind updates
 * only the selection, using the TvWeekDayPayload that TvWeekDayDiffUtilItemCallback builds when
 * isSelected changes.
 */
package com.dalvelin.app.features.tv_channel.adapter.weekday

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvListItemWeekdayBinding
import com.dalvelin.app.model.entity.screen.WeekDayItemScreen

class TvChannelWeekDayAdapter : BaseQuickAdapter<WeekDayItemScreen, BaseDataBindingHolder<TvListItemWeekdayBinding>>(R.layout.tv_list_item_weekday) {

  override fun convert(holder: BaseDataBindingHolder<TvListItemWeekdayBinding>, item: WeekDayItemScreen) {
    holder.dataBinding?.apply {
      tvWeekdayItemView.setName(context.getString(item.nameResId))
      // Full binds pass false as the second argument, while the payload path passes true.
      tvWeekdayItemView.setIsSelected(item.isSelected, false)
    }
  }

  override fun convert(holder: BaseDataBindingHolder<TvListItemWeekdayBinding>, item: WeekDayItemScreen, payloads: List<Any>) {
    if (payloads.isEmpty())
      convert(holder, item)
    else {
      // Only the last payload is used, since each one carries the complete new selection state.
      val payload = payloads.lastOrNull() ?: return
      if (payload !is TvWeekDayPayload) return

      payload.isSelected?.let { isSelected ->
        holder.dataBinding?.tvWeekdayItemView?.setIsSelected(isSelected, true)
      }
    }
  }
}
