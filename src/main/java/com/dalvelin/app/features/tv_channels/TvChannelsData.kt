/*
 * Holds the channel screen's state, shared by TvChannelsPresenter, TvChannelsHelper and
 * SearchTermChangedTask. The plain fields are inputs that refreshChannels and showCategories read.
 * The LiveData fields are their outputs, which TvChannelsFragment observes.
 */
package com.dalvelin.app.features.tv_channels

import androidx.lifecycle.MutableLiveData
import com.dalvelin.app.R
import com.dalvelin.app.model.entity.db.CategoryDb
import com.dalvelin.app.model.entity.db.ChannelDb
import com.dalvelin.app.model.entity.screen.CategoryScreen
import com.dalvelin.app.model.entity.screen.ChannelScreen
import java.util.Timer

class TvChannelsData {

  /**
   * The pending debounce timer; searchTermChanged cancels it and replaces it on every keystroke.
   */
  var searchDelayTimer: Timer? = null

  var title: Int = R.string.tv_channels_title

  /**
   * Filled by setupMediaSourceKey; channelClicked passes whatever it holds at click time.
   */
  var mediaSourceKey: String = ""

  var allChannels: List<ChannelDb> = emptyList()
  val channelsLiveData = MutableLiveData<List<ChannelScreen>>(emptyList())
  val channelsShadowVisibleLiveData = MutableLiveData(false)

  var allCategories: List<CategoryDb> = emptyList()
  val categoriesLiveData = MutableLiveData<List<CategoryScreen>>(emptyList())

  var selectedCategoryId: Long = ALL_CHANNELS_CATEGORY_ID
  var searchTerm: String = ""
  val searchInputVisibleLiveData = MutableLiveData(false)
}
