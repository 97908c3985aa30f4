/*
 * Shows the TV channel grid under a row of category tabs, plus a sliding search field. Every user
 * action goes to TvChannelsPresenter, and the screen redraws only from the presenter's LiveData.
 * initView registers the back callback, view listeners and observers, builds both lists and moves
 * focus to the menu button. Search runs in a loop: the search button calls searchClicked, the
 * presenter sets searchInputVisibleLiveData, and the observer slides the input and buttons. Typed
 * text then returns through searchTermChanged.
 */
package com.dalvelin.app.features.tv_channels

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvelin.app.R
import com.dalvelin.app.databinding.TvFragmentChannelsBinding
import com.dalvelin.app.features.tv_channel.TvChannelFragment
import com.dalvelin.app.features.tv_channels.adapter.categories.TvCategoriesAdapter
import com.dalvelin.app.features.tv_channels.adapter.categories.TvCategoriesDiffUtilItemCallback
import com.dalvelin.app.features.tv_channels.adapter.channels.TvChannelsAdapter
import com.dalvelin.app.features.tv_channels.adapter.channels.TvChannelsDiffUtilItemCallback
import com.dalvelin.app.features.tv_channels.adapter.channels.TvChannelsItemDecorator
import com.dalvelin.app.features.tv_comnfirm_dialog.TvConfirmDialogFragment
import com.dalvelin.app.features.tv_main.TvMainActivity
import com.dalvelin.app.features.tv_main.TvMainPresenter
import com.dalvelin.app.model.entity.screen.CategoryScreen
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.utils.hideKeyboard
import com.dalvelin.app.utils.showKeyboard
import com.dalvelin.app.utils.extensions.getDimen
import com.dalvelin.app.utils.extensions.animateViewAppearing
import com.dalvelin.app.utils.extensions.animateViewDisappearing
import com.dalvelin.app.utils.extensions.changeViewTranslationX
import com.dalvelin.app.utils.extensions.changeViewTranslationY
import com.dalvelin.app.utils.extensions.changeViewVisibility
import com.dalvelin.app.utils.extensions.post
import com.dalvelin.app.utils.extensions.setupAsyncDifferConfig
import com.dalvelin.app.utils.extensions.tvSetIsClickable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Span count of the channel grid: with 5 columns, positions 0 to 4 form the first row and position
 * 5 starts the second.
 */
internal const val CHANNELS_TABLE_COLUMNS_COUNT = 5

@AndroidEntryPoint
class TvChannelsFragment :
    Hilt_TvChannelsFragment<TvFragmentChannelsBinding, TvChannelsContract, TvChannelsPresenter>(
        TvChannelsPresenter::class.java,
        R.layout.tv_fragment_channels
    ),
    TvChannelsContract {

    companion object {
        /**
         * Both overloads navigate the same action; this one suits callers holding a NavController,
         * the other a view inside the navigation host.
         */
        fun start(navController: NavController) {
            navController.navigate(R.id.action_to_tvChannelsFragment)
        }

        fun start(view: View) {
            view.findNavController().navigate(R.id.action_to_tvChannelsFragment)
        }
    }

    /**
     * Lazy, so one dialog instance is created on the first back press and reused afterwards.
     */
    private val confirmExitDialog by lazy { TvConfirmDialogFragment.newInstance() }

    init {
        // Cleared while setupBackClick registers this screen's own back callback, which opens the
        // exit dialog.
        setupBackClickListener = false
    }

    /**
     * Scoped to the host activity, so it is the same TvMainPresenter instance the activity holds.
     */
    private val activityModel by activityViewModels<TvMainPresenter>()

    private val channelsAdapter by lazy { TvChannelsAdapter() }

    private val categoriesAdapter by lazy { TvCategoriesAdapter() }

    /**
     * Both branches post to the search input, so the keyboard call runs after pending work on that
     * view. Hiding also clears the field's focus.
     */
    private fun keyboardSetVisible(visible: Boolean) {
        if (visible) {
            binding.searchInput.post {
                showKeyboard(requireContext(), binding.searchInput)
            }
        } else {
            binding.searchInput.post {
                hideKeyboard(requireActivity())
                binding.searchInput.clearFocus()
            }
        }
    }

    /**
     * Only the confirm callback acts: it finishes the host activity if one is still attached.
     */
    private fun openConfirmExit() {
        confirmExitDialog.showDialog(
            childFragmentManager,
            R.string.app_close_title,
            R.string.app_close_message,
            confirmCallback = {
                activity?.finish()
            }
        )
    }

    private fun searchButtonsSetVisible(visible: Boolean) {
        // Visible puts the cancel button at translationX 0. Hidden shifts it by the search icon
        // translation dimension, and it is clickable only while visible.
        val translationX =
            if (visible) 0f else getDimen(R.dimen.tv_channels_search_icon_translation)
        changeViewTranslationX(isResumed, binding.searchCancelInclude, translationX) {
            binding.searchCancelInclude.tvSetIsClickable(visible)
        }

        // The search button moves the opposite way: by minus the same dimension while search is
        // open and back to 0 when it closes. It is clickable only while closed.
        val translationY =
            if (visible) -getDimen(R.dimen.tv_channels_search_icon_translation) else 0f
        changeViewTranslationY(isResumed, binding.searchInclude, translationY) {
            binding.searchInclude.tvSetIsClickable(!visible)

            // Focus returns to the search button only while the fragment is resumed, so a
            // closed-state value delivered before resume leaves focus where setupStartFocus put
            // it.
            if (!visible && isResumed) {
                binding.searchInclude.requestFocus()
            }
        }
    }

    /**
     * Shown rests at translationY 0, and hidden is offset by tv_channels_search_translation_y.
     * Clickability and the keyboard follow in the completion block.
     */
    private fun searchInputSetVisible(visible: Boolean) {
        val translationY =
            if (visible) 0f else getDimen(R.dimen.tv_channels_search_translation_y)
        changeViewTranslationY(isResumed, binding.searchInput, translationY) {
            binding.searchInput.tvSetIsClickable(visible)

            keyboardSetVisible(visible)
        }
    }

    private fun searchSetVisible(visible: Boolean) {
        if (!visible) {
            // Clearing the text fires onTextChanged, so searchTermChanged also schedules a refresh
            // with an empty term.
            binding.searchInput.setText("")
        }

        searchInputSetVisible(visible)
        searchButtonsSetVisible(visible)
    }

    private fun setupBackClick() {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    openConfirmExit()
                }
            }
        )
    }

    /**
     * A horizontal single-row tab strip. A click passes the tapped CategoryScreen to
     * categoryClicked, which rebuilds both the tabs and the grid.
     */
    private fun setupCategoriesList() {
        binding.categoriesRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.categoriesRecyclerView.adapter = categoriesAdapter

        categoriesAdapter.setupAsyncDifferConfig(TvCategoriesDiffUtilItemCallback())

        categoriesAdapter.setOnItemClickListener { adapter, _, position ->
            presenter.categoryClicked(adapter.getItem(position) as CategoryScreen)
        }
    }

    private fun setupChannelsList() {
        // Kept in a local so the scroll listener can ask it for the first fully visible cell.
        val layoutManager = GridLayoutManager(requireContext(), CHANNELS_TABLE_COLUMNS_COUNT, RecyclerView.VERTICAL, false)

        binding.channelsRecyclerView.layoutManager = layoutManager
        binding.channelsRecyclerView.adapter = channelsAdapter
        channelsAdapter.setOnItemClickListener { _, view, position ->
            presenter.channelClicked(channelsAdapter.getItem(position) as ChannelScreen, view)
        }
        channelsAdapter.setupAsyncDifferConfig(TvChannelsDiffUtilItemCallback())

        binding.channelsRecyclerView.addItemDecoration(TvChannelsItemDecorator())
        binding.channelsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll step. With 5 columns, once the first full cell is 5 the top
                // shadow turns on, and back at 0 it turns off.
                presenter.channelsScrolled(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
        })
    }

    private fun setupListeners() {
        binding.searchInclude.setOnClickListener {
            presenter.searchClicked()
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke goes to the presenter, which debounces it; the other two
                // TextWatcher methods stay empty.
                presenter.searchTermChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.searchInput.setOnClickListener {
            keyboardSetVisible(true)
        }
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                keyboardSetVisible(false)
            }
        }

        binding.searchCancelInclude.setOnClickListener {
            presenter.searchCancelClicked()
        }

        binding.menuInclude.setOnClickListener {
            // The menu is handled only when the host is TvMainActivity; under any other activity
            // the click does nothing.
            if (activity is TvMainActivity) {
                (activity as TvMainActivity).menuClicked()
            }
        }
    }

    private fun setupLiveData() {
        // Each time the shared drawer closes, focus goes back to the menu button.
        activityModel.data.drawerClosed.observe(this) {
            setupStartFocus()
        }

        presenter.data.channelsLiveData.observe(this) { channels ->
            // Only re-animate the list when its content actually changed
            if (channels.hashCode() != channelsAdapter.data.hashCode()) {
                // The new data is set only inside the disappearing callback, so the old cells stay
                // until the hide completes. ArrayList(channels) gives the adapter its own mutable
                // list.
                animateViewDisappearing(binding.channelsRecyclerView, false) {
                    channelsAdapter.setNewData(ArrayList(channels))
                    animateViewAppearing(binding.channelsRecyclerView)
                }
            }
        }
        presenter.data.categoriesLiveData.observe(this) { categories ->
            categoriesAdapter.setDiffNewData(ArrayList(categories))
        }

        // The helper posts only real changes, so this runs once per toggle, with a 200 ms
        // duration.
        presenter.data.channelsShadowVisibleLiveData.observe(this) { visible ->
            changeViewVisibility(isResumed, binding.channelsTopShadow, visible, duration = 200L)
        }
        // Drives the whole search open and close sequence. The first delivery of the initial false
        // value hides search and empties the field.
        presenter.data.searchInputVisibleLiveData.observe(this) { visible ->
            searchSetVisible(visible)
        }
    }

    private fun setupStartFocus() {
        post {
            binding.menuInclude.requestFocus()
        }
    }

    override fun attachViewBinding(presenter: TvChannelsPresenter) {
    }

    override fun getViewModelPresenter(): TvChannelsPresenter {
        return viewModels<TvChannelsPresenter>().value
    }

    override fun initView() {
        setupBackClick()
        setupListeners()
        setupLiveData()
        setupChannelsList()
        setupCategoriesList()
        setupStartFocus()
    }

    override fun getRootView() = this

    /**
     * The adapter's current data is the filtered and sorted list on screen, which channelClicked
     * passes on as the channel set.
     */
    override val currentChannelsList: List<ChannelScreen> get() = channelsAdapter.data

    override fun openChannel(
        channel: ChannelScreen,
        channels: Array<ChannelScreen>,
        mediaSourceKey: String,
        view: View
    ) {
        // Navigates from the fragment's root view. If the view is already gone, nothing is opened,
        // but the transitions below are still set.
        this.view?.let {
            TvChannelFragment.start(it, channel, channels, mediaSourceKey, null)
        }

        setupExitReenterAxisXTransitions()
    }

}
