/*
 * Builds the three-entry menu and records which destination is selected. Both a navigation change
 * and a click store the new id and republish the whole list, so the selected flag always follows
 * data.selectedMenuItemId. A click then asks the view to close the menu and open the matching
 * screen.
 */
package com.dalvelin.app.features.tv_menu

import com.dalvelin.app.R
import com.dalvelin.app.base.BasePresenter
import com.dalvelin.app.model.entity.screen.MenuItemScreen

class TvMenuPresenter : BasePresenter<TvMenuContract>() {

	val data = TvMenuData()

	private fun makeMenuAdapterList(): List<MenuItemScreen> {

		// Order here is the order of rows on screen; each selected flag compares against the
		// stored id, so at most one item is marked.
		return listOf(
			MenuItemScreen(R.id.tvChannelsFragment, R.string.tv_menu_channels, R.drawable.ic_baseline_tv, data.selectedMenuItemId == R.id.tvChannelsFragment),
			MenuItemScreen(R.id.tvFeedbackFragment, R.string.tv_menu_feedback, R.drawable.ic_support, data.selectedMenuItemId == R.id.tvFeedbackFragment),
			MenuItemScreen(R.id.tvSettingsFragment, R.string.tv_menu_settings, R.drawable.ic_settings, data.selectedMenuItemId == R.id.tvSettingsFragment)
		)
	}

	private fun showMenuList() {
		data.menuList.value = makeMenuAdapterList()
	}

	///////////////////////////////////////////////////////////////////////////
	// Presenter functions
	///////////////////////////////////////////////////////////////////////////

	override fun onViewReady() {
		showMenuList()
	}

	///////////////////////////////////////////////////////////////////////////
	// View callbacks
	///////////////////////////////////////////////////////////////////////////

	fun destinationChanged(destinationId: Int) {
		data.selectedMenuItemId = destinationId
		showMenuList()
	}

	/**
	 * The selection is stored before rebuilding so the clicked row shows as selected; with no
	 * attached view the close and open calls are skipped.
	 */
	fun menuItemClicked(menuItem: MenuItemScreen) {
		data.selectedMenuItemId = menuItem.id
		showMenuList()
		rootView?.closeMenu()
		rootView?.openWindow(menuItem.id)
	}
}
