/*
 * Base type for the settings screen binding, holding the back button view and the clear-cache
 * image card; it has no variables. The static factories inflate the settings layout or bind an
 * existing view, and the short overloads use the default component from DataBindingUtil.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.R;
import com.dalvelin.app.view.custom.tv.TvImageCard;

public abstract class TvFragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final TvImageCard clearCacheBtn;

  protected TvFragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, TvImageCard clearCacheBtn) {
    // _localFieldCount comes from the subclass and sets the number of observed fields that
    // ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clearCacheBtn = clearCacheBtn;
  }

  @NonNull
  public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the full overload with the default component. root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvFragmentSettingsBinding>inflateInternal(inflater, R.layout.tv_fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params to the
    // root view.
    return ViewDataBinding.<TvFragmentSettingsBinding>inflateInternal(inflater, R.layout.tv_fragment_settings, null, false, component);
  }

  @NonNull
  public static TvFragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the settings layout, because the cast relies on that layout id
    // mapping to this binding type.
    return (TvFragmentSettingsBinding)bind(component, view, R.layout.tv_fragment_settings);
  }
}
