/*
 * Dagger module that adds TvChannelsPresenter_AssistedFactory to a map of ViewModel assisted
 * factories, keyed by the presenter's fully qualified class name.
 */
package com.dalvelin.app.features.tv_channels;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TvChannelsPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dalvelin.app.features.tv_channels.TvChannelsPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(TvChannelsPresenter_AssistedFactory factory);
}
