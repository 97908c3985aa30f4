/*
 * Dagger factory that supplies TvChannelsPresenter_AssistedFactory from channel and category
 * repository providers. get and the static newInstance each construct a new assisted factory, and
 * create wraps the two providers into this factory.
 */
package com.dalvelin.app.features.tv_channels;

import com.dalvelin.app.model.repository.CategoryRepository;
import com.dalvelin.app.model.repository.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvChannelsPresenter_AssistedFactory_Factory implements Factory<TvChannelsPresenter_AssistedFactory> {
  /**
   * Kept as a provider so each assisted factory is given the provider and not a single repository.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public TvChannelsPresenter_AssistedFactory_Factory(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public TvChannelsPresenter_AssistedFactory get() {
    // Passes both providers in the constructor's order: channel, then category.
    return newInstance(channelRepositoryProvider, categoryRepositoryProvider);
  }

  public static TvChannelsPresenter_AssistedFactory_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new TvChannelsPresenter_AssistedFactory_Factory(channelRepositoryProvider, categoryRepositoryProvider);
  }

  public static TvChannelsPresenter_AssistedFactory newInstance(
      Provider<ChannelRepository> channelRepository,
      Provider<CategoryRepository> categoryRepository) {
    return new TvChannelsPresenter_AssistedFactory(channelRepository, categoryRepository);
  }
}
