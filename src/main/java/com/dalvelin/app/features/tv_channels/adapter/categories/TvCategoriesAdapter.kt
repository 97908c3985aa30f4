/*
 * Binds CategoryScreen items into category rows, setting the name and the selection state, without
 * animation, on a full bind. The payload overload handles partial rebinds: a TvCategoryPayload
 * changes only the selection, with animation, instead of redrawing the whole row.
 */
package com.dalvelin.app.features.tv_channels.adapter.categories

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvListItemCategoryListBinding
import com.dalvelin.app.model.entity.screen.CategoryScreen

class TvCategoriesAdapter : BaseQuickAdapter<CategoryScreen, BaseDataBindingHolder<TvListItemCategoryListBinding>>(R.layout.tv_list_item_category_list){
    override fun convert(holder: BaseDataBindingHolder<TvListItemCategoryListBinding>, item: CategoryScreen) {
        holder.dataBinding?.run {
            tvCategoryItemView.setName(item.name)
            tvCategoryItemView.setIsSelected(item.isSelected, animate = false)
        }
    }

    override fun convert(holder: BaseDataBindingHolder<TvListItemCategoryListBinding>, item: CategoryScreen, payloads: List<Any>) {
        if(payloads.isNullOrEmpty()) convert(holder, item)
        else {
            // When several payloads are merged for one rebind, only the newest counts. A null
            // isSelected, or a payload of another type, leaves the row as it is.
            val data = payloads.lastOrNull()
            when (data) {
                is TvCategoryPayload -> {
                    data.isSelected?.run {
                        holder.dataBinding?.tvCategoryItemView?.setIsSelected(this, animate = true)
                    }
                }
            }
        }
    }
}
