/*
 * Puts TvMainPresenter_AssistedFactory into Hilt's ViewModel factory map, keyed by the presenter's
 * class name, so the activity's default factory can build TvMainPresenter.
 */
package com.dalvelin.app.features.tv_main;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TvMainPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dalvelin.app.features.tv_main.TvMainPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(TvMainPresenter_AssistedFactory factory);
}
