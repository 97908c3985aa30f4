/*
 * RecyclerView helpers: one gives a BaseQuickAdapter an async DiffUtil config, and the other gives
 * a list a vertical layout.
 */
package com.dalvelin.app.utils.extensions

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.diff.BrvahAsyncDifferConfig
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

fun <T, VH : BaseDataBindingHolder<out ViewDataBinding>> BaseQuickAdapter<T, VH>?.setupAsyncDifferConfig(mDiffCallback: DiffUtil.ItemCallback<T>) {
    // With this config, the adapter diffs new lists off the main thread using mDiffCallback; a
    // null adapter is skipped.
    this?.setDiffConfig(BrvahAsyncDifferConfig
            .Builder(mDiffCallback)
            .build())
}

fun RecyclerView.setupLinearLayoutManagerVertical() {
    // false keeps the items ordered top to bottom, without reversing.
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}
