/*
 * Builds TvChannelPresenter instances for the ViewModel machinery, taking a ChannelRepository from
 * its provider.
 */
package com.dalvelin.app.features.tv_channel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dalvelin.app.model.repository.ChannelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TvChannelPresenter_AssistedFactory implements ViewModelAssistedFactory<TvChannelPresenter> {
  private final Provider<ChannelRepository> channelsRepository;

  @Inject
  TvChannelPresenter_AssistedFactory(Provider<ChannelRepository> channelsRepository) {
    this.channelsRepository = channelsRepository;
  }

  @Override
  public TvChannelPresenter create(SavedStateHandle handle) {
    // The SavedStateHandle is ignored. The provider is asked on every call, so whether presenters
    // share a repository depends on that provider's scope.
    return new TvChannelPresenter(channelsRepository.get());
  }
}
