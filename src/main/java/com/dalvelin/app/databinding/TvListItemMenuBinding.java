/*
 * Declares the binding type for a menu-list row and the static ways to obtain it. Each inflate
 * overload ends in inflateInternal with the tv_list_item_menu layout, and the forms without a
 * component use DataBindingUtil's default one. bind wraps a view already inflated from that
 * layout. TvListItemMenuBindingImpl passes its root view to the protected constructor.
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
import com.dalvelin.app.view.custom.tv.TvMenuItemView;

/**
 * Binding for one row of the menu list: the whole row is a TvMenuItemView, with no variables.
 */
public abstract class TvListItemMenuBinding extends ViewDataBinding {
  /**
   * The layout root itself.
   */
  @NonNull
  public final TvMenuItemView tvMenuItemView;

  protected TvListItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvMenuItemView tvMenuItemView) {
    // _localFieldCount sizes the base class's table of watched observables; this row watches none,
    // so the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMenuItemView = tvMenuItemView;
  }

  @NonNull
  public static TvListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvListItemMenuBinding>inflateInternal(inflater, R.layout.tv_list_item_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<TvListItemMenuBinding>inflateInternal(inflater, R.layout.tv_list_item_menu, null, false, component);
  }

  @NonNull
  public static TvListItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tv_list_item_menu layout.
    return (TvListItemMenuBinding)bind(component, view, R.layout.tv_list_item_menu);
  }
}
