/*
 * Binds the tv_list_item_weekday layout and exposes its root view as tvWeekdayItemView. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view
 * already inflated from the same layout instead of inflating a new one.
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
 * Binding for one day of the week list: the row is a TvCategoryItemView, the same selectable view as
 * a category, with no variables.
 */
public abstract class TvListItemWeekdayBinding extends ViewDataBinding {
  /**
   * The layout root itself.
   */
  @NonNull
  public final TvCategoryItemView tvWeekdayItemView;

  /**
   * Takes the root already cast by the implementation class, which passes 0 as the local field
   * count because the layout observes no fields.
   */
  protected TvListItemWeekdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvCategoryItemView tvWeekdayItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWeekdayItemView = tvWeekdayItemView;
  }

  @NonNull
  public static TvListItemWeekdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvListItemWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemWeekdayBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent still supplies layout params for the root,
    // but the row is not added to it.
    return ViewDataBinding.<TvListItemWeekdayBinding>inflateInternal(inflater, R.layout.tv_list_item_weekday, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvListItemWeekdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout attributes are not turned into layout params until a
    // parent adds the view.
    return ViewDataBinding.<TvListItemWeekdayBinding>inflateInternal(inflater, R.layout.tv_list_item_weekday, null, false, component);
  }

  @NonNull
  public static TvListItemWeekdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemWeekdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tv_list_item_weekday layout.
    return (TvListItemWeekdayBinding)bind(component, view, R.layout.tv_list_item_weekday);
  }
}
