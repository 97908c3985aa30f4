/*
 * Builds UpdateRepository objects for Dagger from repository info and a database reference. create
 * stores the two providers, and each get call resolves both and hands them to newInstance, which
 * runs the constructor.
 */
package com.dalvelin.app.model.repository;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<RepositoryInfo> repositoryInfoProvider;

  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  public UpdateRepository_Factory(Provider<RepositoryInfo> repositoryInfoProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider) {
    this.repositoryInfoProvider = repositoryInfoProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  @Override
  public UpdateRepository get() {
    // Both providers are asked on every call, and each call yields a new UpdateRepository.
    return newInstance(repositoryInfoProvider.get(), firebaseDatabaseProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<RepositoryInfo> repositoryInfoProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider) {
    return new UpdateRepository_Factory(repositoryInfoProvider, firebaseDatabaseProvider);
  }

  /**
   * Skips the providers so callers can pass values they already hold.
   */
  public static UpdateRepository newInstance(RepositoryInfo repositoryInfo,
      DatabaseReference firebaseDatabase) {
    return new UpdateRepository(repositoryInfo, firebaseDatabase);
  }
}
