/*
 * Tells DiffUtil how to compare channel rows when the list is replaced, so only added, removed,
 * moved or changed rows are redrawn.
 */
package com.dalvelin.app.features.tv_channels.adapter.channels

import androidx.recyclerview.widget.DiffUtil
import com.dalvelin.app.model.entity.screen.ChannelScreen

/**
 * Items match by id; any changed field rebinds the item.
 */
class TvChannelsDiffUtilItemCallback : DiffUtil.ItemCallback<ChannelScreen>() {

  override fun areItemsTheSame(oldItem: ChannelScreen, newItem: ChannelScreen): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: ChannelScreen, newItem: ChannelScreen): Boolean {
    // What counts as changed is whatever ChannelScreen's equals compares.
    return oldItem == newItem
  }
}
