/*
 * Declares the one method a component uses to inject a TvChannelsFragment.
 */
package com.dalvelin.app.features.tv_channels;

public interface TvChannelsFragment_GeneratedInjector {
  void injectTvChannelsFragment(TvChannelsFragment tvChannelsFragment);
}
