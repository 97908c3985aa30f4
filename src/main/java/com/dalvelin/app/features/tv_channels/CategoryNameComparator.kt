/*
 * Sorts the category tabs for TvChannelsPresenter. compareValues ranks null first and compares
 * strings case-sensitively, so "Zebra" precedes "apple".
 */
package com.dalvelin.app.features.tv_channels

import com.dalvelin.app.model.entity.screen.CategoryScreen

/**
 * Orders categories by name.
 */
internal class CategoryNameComparator : Comparator<CategoryScreen> {

  override fun compare(a: CategoryScreen, b: CategoryScreen): Int = compareValues(a.name, b.name)

}
