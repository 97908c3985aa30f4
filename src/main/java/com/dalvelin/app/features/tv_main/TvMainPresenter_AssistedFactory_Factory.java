/*
 * Dagger factory that builds TvMainPresenter_AssistedFactory from the two providers it was given.
 * get and newInstance pass the provider objects on as they are. The update repository and storage
 * are therefore resolved later, when the assisted factory creates a presenter.
 */
package com.dalvelin.app.features.tv_main;

import com.dalvelin.app.model.repository.UpdateRepository;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the assisted factory. It keeps both providers, so neither the repository nor
 * the storage is obtained here.
 */
public final class TvMainPresenter_AssistedFactory_Factory implements Factory<TvMainPresenter_AssistedFactory> {
  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public TvMainPresenter_AssistedFactory_Factory(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public TvMainPresenter_AssistedFactory get() {
    // Each get builds a new assisted factory, and nothing is cached here.
    return newInstance(updateRepositoryProvider, firebaseStorageProvider);
  }

  /**
   * Only stores the providers. Building the assisted factory waits for get or newInstance.
   */
  public static TvMainPresenter_AssistedFactory_Factory create(
      Provider<UpdateRepository> updateRepositoryProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new TvMainPresenter_AssistedFactory_Factory(updateRepositoryProvider, firebaseStorageProvider);
  }

  public static TvMainPresenter_AssistedFactory newInstance(
      Provider<UpdateRepository> updateRepository,
      Provider<FirebaseStorage> firebaseStorage) {
    return new TvMainPresenter_AssistedFactory(updateRepository, firebaseStorage);
  }
}
