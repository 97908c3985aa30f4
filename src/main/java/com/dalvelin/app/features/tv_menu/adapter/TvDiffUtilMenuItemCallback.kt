package com.dalvelin.app.features.tv_menu.adapter

import androidx.recyclerview.widget.DiffUtil
import com.dalvelin.app.model.entity.screen.MenuItemScreen

class TvDiffUtilMenuItemCallback : DiffUtil.ItemCallback<MenuItemScreen>() {
    override fun areItemsTheSame(oldItem: MenuItemScreen, newItem: MenuItemScreen): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MenuItemScreen, newItem: MenuItemScreen): Boolean =
        oldItem == newItem

    /**
     * Only the selection changes between lists, so it goes as a payload and animates.
     */
    override fun getChangePayload(oldItem: MenuItemScreen, newItem: MenuItemScreen): Any =
        TvMenuItemPayload(isSelected = newItem.isSelected)
}
