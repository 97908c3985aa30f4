/*
 * Declares the binding type for a categories-list row and the static entry points that create it.
 * Every inflate overload ends in inflateInternal with the tv_list_item_category_list layout, and
 * the short forms fill in DataBindingUtil's default component. bind wraps a view already inflated
 * from that layout. TvListItemCategoryListBindingImpl supplies the root view to the protected
 * constructor.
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
import com.dalvelin.app.view.custom.tv.TvCategoryItemView;

/**
 * Binding for one row of the categories list: the whole row is a TvCategoryItemView, with no variables.
 */
public abstract class TvListItemCategoryListBinding extends ViewDataBinding {
  /**
   * The layout root itself.
   */
  @NonNull
  public final TvCategoryItemView tvCategoryItemView;

  protected TvListItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvCategoryItemView tvCategoryItemView) {
    // _localFieldCount sizes the base class's table of watched observables; the row watches none,
    // so the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryItemView = tvCategoryItemView;
  }

  @NonNull
  public static TvListItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvListItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemCategoryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvListItemCategoryListBinding>inflateInternal(inflater, R.layout.tv_list_item_category_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvListItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<TvListItemCategoryListBinding>inflateInternal(inflater, R.layout.tv_list_item_category_list, null, false, component);
  }

  @NonNull
  public static TvListItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tv_list_item_category_list layout.
    return (TvListItemCategoryListBinding)bind(component, view, R.layout.tv_list_item_category_list);
  }
}
