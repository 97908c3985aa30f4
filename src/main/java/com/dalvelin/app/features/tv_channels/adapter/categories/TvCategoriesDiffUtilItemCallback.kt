package com.dalvelin.app.features.tv_channels.adapter.categories

import androidx.recyclerview.widget.DiffUtil
import com.dalvelin.app.model.entity.screen.CategoryScreen

/**
 * Items match by id.
 */
class TvCategoriesDiffUtilItemCallback : DiffUtil.ItemCallback<CategoryScreen>() {

  override fun areItemsTheSame(oldItem: CategoryScreen, newItem: CategoryScreen): Boolean {
    return oldItem.id == newItem.id
  }

  override fun areContentsTheSame(oldItem: CategoryScreen, newItem: CategoryScreen): Boolean {
    return oldItem.name == newItem.name && oldItem.isSelected == newItem.isSelected
  }

  /**
   * Only a change of selection alone goes as a payload; a changed name needs a full bind.
   */
  override fun getChangePayload(oldItem: CategoryScreen, newItem: CategoryScreen): Any? {
    return if (oldItem.name == newItem.name)
      TvCategoryPayload(isSelected = newItem.isSelected)
    else null
  }
}
