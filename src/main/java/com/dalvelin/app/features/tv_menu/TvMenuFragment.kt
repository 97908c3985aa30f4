/*
 * Shows the side menu as a vertical list plus a separate close item, and forwards user actions to
 * two view models. The fragment-scoped TvMenuPresenter builds the list into LiveData, which this
 * fragment observes and diffs into the adapter. The activity-scoped TvMainPresenter does the
 * actual closing and screen switching, reached either directly from the close item or through the
 * contract callbacks the presenter invokes. The host is expected to call destinationChanged on
 * navigation and drawerOpened when the drawer is shown.
 */
package com.dalvelin.app.features.tv_menu

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvelin.app.R
import com.dalvelin.app.base.BaseFragment
import com.dalvelin.app.databinding.TvFragmentMenuBinding
import com.dalvelin.app.features.tv_main.TvMainPresenter
import com.dalvelin.app.features.tv_menu.adapter.TvDiffUtilMenuItemCallback
import com.dalvelin.app.features.tv_menu.adapter.TvMenuListAdapter
import com.dalvelin.app.model.entity.screen.MenuItemScreen
import com.dalvelin.app.utils.extensions.getDp
import com.dalvelin.app.utils.extensions.setupAsyncDifferConfig

class TvMenuFragment : BaseFragment<TvFragmentMenuBinding, TvMenuContract, TvMenuPresenter>(
	TvMenuPresenter::class.java, R.layout.tv_fragment_menu
),
	TvMenuContract {

	/**
	 * Scoped to the activity, so close and open requests reach the same model the host activity
	 * uses.
	 */
	private val activityModel by activityViewModels<TvMainPresenter>()

	private val menuAdapter by lazy { TvMenuListAdapter() }

	init {
		setupBackClickListener = false
	}

	override fun getViewModelPresenter(): TvMenuPresenter {
		// Scoped to this fragment, so the menu state lives as long as the fragment.
		val presenter by viewModels<TvMenuPresenter>()
		return presenter
	}

	override fun getRootView(): TvMenuContract {
		return this
	}

	override fun initView() {
		setupLiveData()
		setupCloseItem()
		setupMenuList()
	}

	override fun attachViewBinding(presenter: TvMenuPresenter) {
	}

	private fun setupCloseItem() {
		with(binding.closeItemView) {
			setIcon(R.drawable.ic_cancel)
			setName(R.string.tv_menu_close)
			val padding = 4.getDp()
			binding.menuItemIcon.setPadding(padding, padding, padding, padding)
			setOnClickListener {
				activityModel.closeMenu()
			}
		}
	}

	/**
	 * Each new list from the presenter replaces the adapter data through a diff, not a full reset.
	 */
	private fun setupLiveData() {
		with(presenter) {
			data.menuList.observe(this@TvMenuFragment) { menuItems ->
				menuAdapter.setDiffNewData(menuItems.toMutableList())
			}
		}
	}

	private fun setupMenuList() {
		with(binding) {
			menuRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
			menuRecyclerView.adapter = menuAdapter
			// Items are cast to MenuItemScreen, the only type the presenter publishes.
			menuAdapter.setOnItemClickListener { adapter, _, position ->
				presenter.menuItemClicked(adapter.getItem(position) as MenuItemScreen)
			}
			menuAdapter.setupAsyncDifferConfig(TvDiffUtilMenuItemCallback())
		}
	}

	/**
	 * Gives focus to the first visible row; an empty list leaves focus unchanged.
	 */
	private fun setupStartFocus() {
		if (menuAdapter.data.isNullOrEmpty()) {
			return
		}
		// getChildAt returns null when no row is laid out yet, and the safe call then skips the
		// request.
		binding.menuRecyclerView.getChildAt(0)?.requestFocus()
	}

	///////////////////////////////////////////////////////////////////////////
	// Contract methods
	///////////////////////////////////////////////////////////////////////////

	override fun closeMenu() {
		activityModel.closeMenu()
	}

	/**
	 * Ids other than these three destinations are ignored.
	 */
	override fun openWindow(navFragmentId: Int) {
		when (navFragmentId) {
			R.id.tvChannelsFragment -> activityModel.openChannels()
			R.id.tvFeedbackFragment -> activityModel.openFeedback()
			R.id.tvSettingsFragment -> activityModel.openSettings()
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Public methods
	///////////////////////////////////////////////////////////////////////////

	fun destinationChanged(destinationId: Int) {
		presenter.destinationChanged(destinationId)
	}

	/**
	 * Focus is tried on the rows already shown, before the presenter republishes the list with the
	 * current selection.
	 */
	fun drawerOpened() {
		setupStartFocus()
		presenter.onViewReady()
	}

	///////////////////////////////////////////////////////////////////////////
	// Static / Companion
	///////////////////////////////////////////////////////////////////////////

	companion object {
		fun newInstance(): TvMenuFragment {
			return TvMenuFragment()
		}
	}
}
