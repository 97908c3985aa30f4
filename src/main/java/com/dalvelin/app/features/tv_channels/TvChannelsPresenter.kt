/*
 * Drives the channels screen as a ViewModel-backed presenter. onViewReady starts loading
 * categories, channels and the media source key, and each load stores its result in data before
 * rebuilding the affected LiveData list. View callbacks change the same data (selected category,
 * search term, search visibility) and then call showCategories or refreshChannels. Both always
 * recompute from allCategories and allChannels rather than patching the previous output.
 */
package com.dalvelin.app.features.tv_channels

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dalvelin.app.R
import com.dalvelin.app.base.BasePresenter
import com.dalvelin.app.model.entity.screen.CategoryScreen
import com.dalvelin.app.model.entity.screen.ChannelScreen
import com.dalvelin.app.model.repository.CategoryRepository
import com.dalvelin.app.model.repository.ChannelRepository
import com.dalvelin.app.utils.extensions.mapper.toScreen
import com.dalvelin.app.utils.extensions.mapper.toScreenList
import java.util.Timer

/**
 * Negative ids mark the two built-in tabs, which showCategories puts first and refreshChannels
 * handles apart from real categories.
 */
internal const val ALL_CHANNELS_CATEGORY_ID: Long = -1
internal const val FAVOURITES_CATEGORY_ID: Long = -2

/**
 * Search debounce in milliseconds, as passed to Timer.schedule.
 */
internal const val SEARCH_DELAY: Long = 400

class TvChannelsPresenter(
    private val channelRepository: ChannelRepository,
    private val categoryRepository: CategoryRepository
) : BasePresenter<TvChannelsContract>() {

    val data = TvChannelsData()

    private val helper = TvChannelsHelper(data)

    /**
     * Each onNext replaces the stored categories and rebuilds the tab list with the current
     * selection.
     */
    private fun setupCategories() {
        categoryRepository.getCategories(
            viewModelScope,
            onNext = { categories ->
                data.allCategories = categories
                showCategories()
            },
            onError = SETUP_CATEGORIES_ERROR_HANDLER
        )
    }

    /**
     * Each onNext replaces the stored channels and reapplies the current category and search
     * filter.
     */
    private fun setupChannels() {
        channelRepository.getChannels(
            viewModelScope,
            onNext = { channels ->
                data.allChannels = channels
                refreshChannels()
            },
            onError = SETUP_CHANNELS_ERROR_HANDLER
        )
    }

    private fun setupMediaSourceKey() {
        channelRepository.getMediaSourceKey(
            onNext = { mediaSourceKey ->
                data.mediaSourceKey = mediaSourceKey
            },
            onError = MEDIA_SOURCE_KEY_ERROR_HANDLER
        )
    }

    /**
     * The all-channels and favourites entries come first, then the categories by name.
     */
    private fun showCategories() {
        val selectedCategoryId = data.selectedCategoryId
        // Example: with selectedCategoryId -2, only the favourites entry is built as selected.
        // Titles fall back to an empty string while no view is attached.
        data.categoriesLiveData.value = listOf(
            CategoryScreen(
                ALL_CHANNELS_CATEGORY_ID,
                rootView?.getStringRes(R.string.tv_channels_all_channels) ?: "",
                selectedCategoryId == ALL_CHANNELS_CATEGORY_ID
            ),
            CategoryScreen(
                FAVOURITES_CATEGORY_ID,
                rootView?.getStringRes(R.string.tv_channels_favourites) ?: "",
                selectedCategoryId == FAVOURITES_CATEGORY_ID
            )
        ) + data.allCategories.toScreenList(selectedCategoryId).sortedWith(CategoryNameComparator())
    }

    /**
     * The channels of the selected category whose names hold the search term, by name.
     */
    fun refreshChannels() {
        val channels = when (data.selectedCategoryId) {
            ALL_CHANNELS_CATEGORY_ID -> data.allChannels
            FAVOURITES_CATEGORY_ID -> data.allChannels.filter { it.isFavourite == true }
            else -> data.allChannels.filter {
                // A channel without categoryIds never matches a real category, and isFavourite ==
                // true above drops both false and null.
                it.categoryIds?.ids?.contains(data.selectedCategoryId) == true
            }
        }
        // A null name counts as empty, so it passes only when searchTerm is empty, and an empty
        // term keeps every channel. Example: the term "news" keeps "World NEWS".
        data.channelsLiveData.value = channels
            .filter { it.name.orEmpty().contains(data.searchTerm, ignoreCase = true) }
            .toScreen()
            .sortedWith(ChannelNameComparator())
    }

    ///////////////////////////////////////////////////////////////////////////
    // Presenter functions
    ///////////////////////////////////////////////////////////////////////////

    override fun onViewReady() {
        setupCategories()
        setupChannels()
        setupMediaSourceKey()
    }

    ///////////////////////////////////////////////////////////////////////////
    // View callbacks
    ///////////////////////////////////////////////////////////////////////////

    fun categoryClicked(category: CategoryScreen) {
        // Both lists are rebuilt: the tabs to move the selected flag, and the grid to apply the
        // new filter.
        data.selectedCategoryId = category.id
        showCategories()
        refreshChannels()
    }

    fun searchClicked() {
        data.searchInputVisibleLiveData.value = true
    }

    fun searchCancelClicked() {
        data.searchTerm = ""
        data.searchInputVisibleLiveData.value = false
        refreshChannels()
    }

    /**
     * Each change restarts the delay, so the list is filtered once typing pauses.
     */
    fun searchTermChanged(searchTerm: String) {
        // Example: typing "n", "ne" and "new" less than 400 ms apart cancels two timers, so only
        // "new" is applied, 400 ms after the last key.
        data.searchDelayTimer?.cancel()
        data.searchDelayTimer = Timer().apply {
            schedule(SearchTermChangedTask(this@TvChannelsPresenter, searchTerm), SEARCH_DELAY)
        }
    }

    /**
     * position is the first fully visible cell, or -1 when there is none.
     */
    fun channelsScrolled(position: Int) {
        // Example: at the top the first full cell is 0 and the shadow hides; one row down it is 5
        // and the shadow shows.
        helper.channelsTopShadowSetVisible(position > 0)
    }

    fun channelClicked(channel: ChannelScreen, view: View) {
        rootView?.let {
            // The channel set passed on is the list now displayed, already filtered and sorted,
            // not allChannels. Nothing happens when no view is attached.
            it.openChannel(channel, it.currentChannelsList.toTypedArray(), data.mediaSourceKey, view)
        }
    }
}
