/*
 * Holds the menu state that the presenter rebuilds and the fragment observes.
 */
package com.dalvelin.app.features.tv_menu

import androidx.lifecycle.MutableLiveData
import com.dalvelin.app.R
import com.dalvelin.app.model.entity.screen.MenuItemScreen

class TvMenuData {
    val menuList = MutableLiveData<List<MenuItemScreen>>(emptyList())
    /**
     * The channels item counts as selected until a navigation event or click changes this.
     */
    var selectedMenuItemId = R.id.tvChannelsFragment
}
