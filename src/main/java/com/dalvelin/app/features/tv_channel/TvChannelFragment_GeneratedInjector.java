/*
 * Declares the one method a component uses to inject a TvChannelFragment.
 */
package com.dalvelin.app.features.tv_channel;

public interface TvChannelFragment_GeneratedInjector {
  void injectTvChannelFragment(TvChannelFragment tvChannelFragment);
}
