/*
 * Dagger module that adds TvChannelPresenter_AssistedFactory to a map of ViewModel assisted
 * factories, keyed by the presenter's fully qualified class name.
 */
package com.dalvelin.app.features.tv_channel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TvChannelPresenter_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dalvelin.app.features.tv_channel.TvChannelPresenter")
  ViewModelAssistedFactory<? extends ViewModel> bind(TvChannelPresenter_AssistedFactory factory);
}
