/*
 * Builds ChannelRepository objects for Dagger from four providers: repository info, the database
 * reference, the API service and the channel DAO. create only stores the providers. Each get call
 * resolves all four and passes them to newInstance, which calls the constructor. Tests or other
 * wiring can call newInstance directly with ready values.
 */
package com.dalvelin.app.model.repository;

import com.dalvelin.app.model.api.DalveLinApiService;
import com.dalvelin.app.model.db.ChannelDao;
import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<RepositoryInfo> repositoryInfoProvider;

  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  private final Provider<DalveLinApiService> apiServiceProvider;

  /**
   * The DAO provider is kept unresolved like the others, so it is only used once get runs.
   */
  private final Provider<ChannelDao> channelDaoProvider;

  public ChannelRepository_Factory(Provider<RepositoryInfo> repositoryInfoProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<DalveLinApiService> apiServiceProvider, Provider<ChannelDao> channelDaoProvider) {
    this.repositoryInfoProvider = repositoryInfoProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.channelDaoProvider = channelDaoProvider;
  }

  @Override
  public ChannelRepository get() {
    // Providers are resolved in argument order, so a provider that throws stops construction
    // before the later ones are asked. Each call returns a new ChannelRepository, while its
    // dependencies may or may not be shared, depending on the providers.
    return newInstance(repositoryInfoProvider.get(), firebaseDatabaseProvider.get(), apiServiceProvider.get(), channelDaoProvider.get());
  }

  public static ChannelRepository_Factory create(
      Provider<RepositoryInfo> repositoryInfoProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<DalveLinApiService> apiServiceProvider, Provider<ChannelDao> channelDaoProvider) {
    return new ChannelRepository_Factory(repositoryInfoProvider, firebaseDatabaseProvider, apiServiceProvider, channelDaoProvider);
  }

  public static ChannelRepository newInstance(RepositoryInfo repositoryInfo,
      DatabaseReference firebaseDatabase, DalveLinApiService apiService, ChannelDao channelDao) {
    // Arguments pass straight through in the constructor's parameter order.
    return new ChannelRepository(repositoryInfo, firebaseDatabase, apiService, channelDao);
  }
}
