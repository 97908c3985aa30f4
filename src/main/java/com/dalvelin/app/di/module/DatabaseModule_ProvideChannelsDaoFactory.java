/*
 * Supplies ChannelDao from provideChannelsDao on the DatabaseModule, feeding it the AppDatabase
 * taken from its provider. Every get() asks the provider again, so whether DAOs share one database
 * depends on what that provider returns.
 */
package com.dalvelin.app.di.module;

import com.dalvelin.app.model.db.AppDatabase;
import com.dalvelin.app.model.db.ChannelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideChannelsDaoFactory implements Factory<ChannelDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideChannelsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChannelDao get() {
    return provideChannelsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideChannelsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideChannelsDaoFactory(module, databaseProvider);
  }

  public static ChannelDao provideChannelsDao(DatabaseModule instance, AppDatabase database) {
    // A null result from the module becomes a NullPointerException with this message, so consumers
    // never receive a null ChannelDao.
    return Preconditions.checkNotNull(instance.provideChannelsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
