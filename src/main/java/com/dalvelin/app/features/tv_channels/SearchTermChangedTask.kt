/*
 * Runs on the Timer thread once the search delay ends. It then launches on viewModelScope, so
 * searchTerm and the refreshed LiveData are written on the main thread.
 */
package com.dalvelin.app.features.tv_channels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.TimerTask

internal class SearchTermChangedTask(
    private val presenter: TvChannelsPresenter,
    private val searchTerm: String
) : TimerTask() {

  override fun run() {
    presenter.viewModelScope.launch {
      presenter.data.searchTerm = searchTerm
      presenter.refreshChannels()
    }
  }

}
