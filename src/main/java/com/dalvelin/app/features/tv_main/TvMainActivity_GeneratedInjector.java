package com.dalvelin.app.features.tv_main;

/**
 * inject() casts the component to this type to fill the activity's fields.
 */
public interface TvMainActivity_GeneratedInjector {
  void injectTvMainActivity(TvMainActivity tvMainActivity);
}
