/*
 * Base type for the menu screen binding, holding the close item view and the menu RecyclerView; it
 * has no variables. Static factories inflate the menu layout or bind an existing view, and the
 * short forms pass the default component from DataBindingUtil to the full ones.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelin.app.R;
import com.dalvelin.app.view.custom.tv.TvMenuItemView;

public abstract class TvFragmentMenuBinding extends ViewDataBinding {
  @NonNull
  public final TvMenuItemView closeItemView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  protected TvFragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvMenuItemView closeItemView, RecyclerView menuRecyclerView) {
    // The menu subclass passes 0, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeItemView = closeItemView;
    this.menuRecyclerView = menuRecyclerView;
  }

  @NonNull
  public static TvFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the full overload with the default component. root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding returns the binding for this layout, not just the view.
    return ViewDataBinding.<TvFragmentMenuBinding>inflateInternal(inflater, R.layout.tv_fragment_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvFragmentMenuBinding>inflateInternal(inflater, R.layout.tv_fragment_menu, null, false, component);
  }

  @NonNull
  public static TvFragmentMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from the menu layout, and the cast relies on that layout id
    // mapping to this binding type.
    return (TvFragmentMenuBinding)bind(component, view, R.layout.tv_fragment_menu);
  }
}
