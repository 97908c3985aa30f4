/*
 * Sorts the channel grid for TvChannelsPresenter. compareValues ranks null first and compares
 * strings case-sensitively, so "Zebra" precedes "apple".
 */
package com.dalvelin.app.features.tv_channels

import com.dalvelin.app.model.entity.screen.ChannelScreen

/**
 * Orders channels by name.
 */
internal class ChannelNameComparator : Comparator<ChannelScreen> {

  override fun compare(a: ChannelScreen, b: ChannelScreen): Int = compareValues(a.name, b.name)

}
