/*
 * Computes each grid cell's offsets from its adapter position and column.
 */
package com.dalvelin.app.features.tv_channels.adapter.channels

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvelin.app.R
import com.dalvelin.app.features.tv_channels.CHANNELS_TABLE_COLUMNS_COUNT
import com.dalvelin.app.utils.extensions.getDimen

/**
 * Even spacing around the cells of the channel grid: the same gap between columns, between rows
 * and at the edges.
 */
class TvChannelsItemDecorator : RecyclerView.ItemDecoration() {

  private val spacing = getDimen(R.dimen.tv_channels_list_spacing).toInt()

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) return
    val column = position % CHANNELS_TABLE_COLUMNS_COUNT

    // Left and right shares always sum to one spacing between neighbours; with 3 columns and
    // spacing 30, columns 0, 1, 2 get left 30, 20, 10 and right 10, 20, 30.
    outRect.left = spacing - column * spacing / CHANNELS_TABLE_COLUMNS_COUNT
    outRect.right = (column + 1) * spacing / CHANNELS_TABLE_COLUMNS_COUNT
    // Only the first row gets top spacing; each row's bottom alone separates rows.
    if (position < CHANNELS_TABLE_COLUMNS_COUNT) outRect.top = spacing
    outRect.bottom = spacing
  }
}
