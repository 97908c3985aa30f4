/*
 * Shows schedule entries. convert hands each ScheduleItemScreen to the row's data binding as item,
 * and the tv_list_item_schedule layout reads its fields from there, so the class holds no other
 * logic.
 */
package com.dalvelin.app.features.tv_channel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvListItemScheduleBinding
import com.dalvelin.app.model.entity.screen.ScheduleItemScreen

class TvChannelScheduleAdapter : BaseQuickAdapter<ScheduleItemScreen, BaseDataBindingHolder<TvListItemScheduleBinding>>(R.layout.tv_list_item_schedule) {

  override fun convert(holder: BaseDataBindingHolder<TvListItemScheduleBinding>, item: ScheduleItemScreen) {
    holder.dataBinding?.item = item
  }
}
