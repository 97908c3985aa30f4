/*
 * Dagger factory that supplies TvChannelPresenter_AssistedFactory from a ChannelRepository
 * provider. Both get and the static newInstance build a new assisted factory on each call, and
 * create wraps a provider into this factory.
 */
package com.dalvelin.app.features.tv_channel;

import com.dalvelin.app.model.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvChannelPresenter_AssistedFactory_Factory implements Factory<TvChannelPresenter_AssistedFactory> {
  private final Provider<ChannelRepository> channelsRepositoryProvider;

  public TvChannelPresenter_AssistedFactory_Factory(
      Provider<ChannelRepository> channelsRepositoryProvider) {
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  @Override
  public TvChannelPresenter_AssistedFactory get() {
    // Hands over the provider itself rather than a repository, so no repository is obtained until
    // the assisted factory's create runs.
    return newInstance(channelsRepositoryProvider);
  }

  public static TvChannelPresenter_AssistedFactory_Factory create(
      Provider<ChannelRepository> channelsRepositoryProvider) {
    return new TvChannelPresenter_AssistedFactory_Factory(channelsRepositoryProvider);
  }

  public static TvChannelPresenter_AssistedFactory newInstance(
      Provider<ChannelRepository> channelsRepository) {
    return new TvChannelPresenter_AssistedFactory(channelsRepository);
  }
}
