/*
 * Builds TvChannelsPresenter instances for the ViewModel machinery, taking a channel repository
 * and a category repository from providers.
 */
package com.dalvelin.app.features.tv_channels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dalvelin.app.model.repository.CategoryRepository;
import com.dalvelin.app.model.repository.ChannelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TvChannelsPresenter_AssistedFactory implements ViewModelAssistedFactory<TvChannelsPresenter> {
  /**
   * Providers are stored rather than repositories, so nothing is obtained until create runs.
   */
  private final Provider<ChannelRepository> channelRepository;

  private final Provider<CategoryRepository> categoryRepository;

  @Inject
  TvChannelsPresenter_AssistedFactory(Provider<ChannelRepository> channelRepository,
      Provider<CategoryRepository> categoryRepository) {
    this.channelRepository = channelRepository;
    this.categoryRepository = categoryRepository;
  }

  @Override
  public TvChannelsPresenter create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. Both providers are queried on each call, channel first and
    // then category, matching the presenter's constructor order.
    return new TvChannelsPresenter(channelRepository.get(), categoryRepository.get());
  }
}
