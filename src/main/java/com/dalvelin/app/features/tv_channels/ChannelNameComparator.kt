package com.dalvelin.app.features.tv_channels

import com.dalvelin.app.model.entity.screen.ChannelScreen

/**
 * Throws ClassCastException if either argument is not a ChannelScreen.
 */
internal class ChannelNameComparator<T> : Comparator<T> {

  override fun compare(a: T, b: T): Int = compareValues((a as ChannelScreen).name, (b as ChannelScreen).name)

}
