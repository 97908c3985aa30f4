/*
 * Binds each ChannelScreen into a channel row by assigning it to the layout's item variable, so
 * the layout decides what is shown.
 */
package com.dalvelin.app.features.tv_channels.adapter.channels

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvListItemChannelListBinding
import com.dalvelin.app.model.entity.screen.ChannelScreen

class TvChannelsAdapter : BaseQuickAdapter<ChannelScreen, BaseDataBindingHolder<TvListItemChannelListBinding>>(R.layout.tv_list_item_channel_list){
    override fun convert(holder: BaseDataBindingHolder<TvListItemChannelListBinding>, item: ChannelScreen) {
        // If dataBinding is null, the row is not bound.
        holder.dataBinding?.run {
            this.item = item
        }
    }
}
