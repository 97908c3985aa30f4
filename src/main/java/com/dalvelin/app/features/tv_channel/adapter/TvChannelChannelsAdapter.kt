/*
 * Binds each ChannelScreen into a channel-list cell and forces that cell to a square size with a
 * fixed start margin. convert sets the binding's item, then setupSize and setupMargins adjust the
 * root view of the same holder. Both run on every bind, because recycled holders come back through
 * convert.
 */
package com.dalvelin.app.features.tv_channel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvListItemChannelListBinding
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.utils.extensions.getDimen
import com.dalvelin.app.utils.extensions.getDp
import com.dalvelin.app.utils.extensions.setMarginStart
import com.dalvelin.app.utils.extensions.setSize

class TvChannelChannelsAdapter : BaseQuickAdapter<ChannelScreen, BaseDataBindingHolder<TvListItemChannelListBinding>>(R.layout.tv_list_item_channel_list) {

  override fun convert(holder: BaseDataBindingHolder<TvListItemChannelListBinding>, item: ChannelScreen) {
    holder.dataBinding?.item = item

    setupSize(holder)
    setupMargins(holder)
  }

  private fun setupMargins(holder: BaseDataBindingHolder<TvListItemChannelListBinding>) {
    holder.dataBinding?.itemRoot?.apply {
      setMarginStart(16.getDp())
    }
  }

  private fun setupSize(holder: BaseDataBindingHolder<TvListItemChannelListBinding>) {
    // One dimension serves as both width and height, so every cell is square.
    val size = getDimen(R.dimen.tv_channel_channels_size)
    holder.dataBinding?.itemRoot?.apply {
      setSize(size, size)
    }
  }
}
