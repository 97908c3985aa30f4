package com.dalvelin.app.features.tv_channels

import com.dalvelin.app.model.entity.screen.CategoryScreen

/**
 * Throws ClassCastException if either argument is not a CategoryScreen.
 */
internal class CategoryNameComparator<T> : Comparator<T> {

  override fun compare(a: T, b: T): Int = compareValues((a as CategoryScreen).name, (b as CategoryScreen).name)

}
