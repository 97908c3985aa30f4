package com.dalvelin.app.features.tv_main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dalvelin.app.model.repository.UpdateRepository;
import com.google.firebase.storage.FirebaseStorage;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a TvMainPresenter. Each create takes a value from both providers, update repository
 * first, then storage. The SavedStateHandle is not used.
 */
public final class TvMainPresenter_AssistedFactory implements ViewModelAssistedFactory<TvMainPresenter> {
  private final Provider<UpdateRepository> updateRepository;

  private final Provider<FirebaseStorage> firebaseStorage;

  @Inject
  TvMainPresenter_AssistedFactory(Provider<UpdateRepository> updateRepository,
      Provider<FirebaseStorage> firebaseStorage) {
    this.updateRepository = updateRepository;
    this.firebaseStorage = firebaseStorage;
  }

  @Override
  public TvMainPresenter create(SavedStateHandle handle) {
    return new TvMainPresenter(updateRepository.get(), firebaseStorage.get());
  }
}
