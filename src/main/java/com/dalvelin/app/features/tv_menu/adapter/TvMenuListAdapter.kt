/*
 * Binds menu screen items into data-bound TV menu rows. A normal bind fills the name, icon and
 * selection state. When a selection payload arrives, only the selected state is updated, with
 * animation.
 */
package com.dalvelin.app.features.tv_menu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvListItemMenuBinding
import com.dalvelin.app.model.entity.screen.MenuItemScreen

class TvMenuListAdapter : BaseQuickAdapter<MenuItemScreen, BaseDataBindingHolder<TvListItemMenuBinding>>(
    R.layout.tv_list_item_menu
) {

    /**
     * A full bind sets the selection without animation, so recycled rows snap straight to their
     * state.
     */
    override fun convert(holder: BaseDataBindingHolder<TvListItemMenuBinding>, item: MenuItemScreen) {
        holder.dataBinding?.let { binding ->
            with(binding) {
                tvMenuItemView.setName(item.nameResId)
                tvMenuItemView.setIcon(item.iconResId)
                tvMenuItemView.setIsSelected(item.isSelected, false)
            }
        }
    }

    /**
     * An empty payload list falls back to the full bind; otherwise only the last payload in the
     * list is looked at.
     */
    override fun convert(holder: BaseDataBindingHolder<TvListItemMenuBinding>, item: MenuItemScreen, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else if (payloads.last() is TvMenuItemPayload){
            val itemPayload = payloads.last() as TvMenuItemPayload
            holder.dataBinding?.let { binding ->
                itemPayload.isSelected?.let { isSelected ->
                    binding.tvMenuItemView.setIsSelected(isSelected, animate = true)
                }

            }
        }
    }
}
