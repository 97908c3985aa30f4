/*
 * Typed access to the two views of the tv_view_category_item layout: a text view for the category
 * name and a separate view for the selected state. It also offers static entry points that either
 * inflate that layout or attach to a view that is already inflated. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in the base class bind lookup.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.R;

public abstract class TvViewCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  @NonNull
  public final View categorySelectedView;

  /**
   * The concrete binding calls this once it has located both views, and passes the root view and
   * its count of observed fields on to the base class.
   */
  protected TvViewCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryName, View categorySelectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categorySelectedView = categorySelectedView;
  }

  @NonNull
  public static TvViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvViewCategoryItemBinding>inflateInternal(inflater, R.layout.tv_view_category_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TvViewCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller adds it to a parent itself.
    return ViewDataBinding.<TvViewCategoryItemBinding>inflateInternal(inflater, R.layout.tv_view_category_item, null, false, component);
  }

  public static TvViewCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvViewCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from tv_view_category_item, since the layout id given to the
    // base lookup is the only thing tying the view to this type.
    return (TvViewCategoryItemBinding)bind(component, view, R.layout.tv_view_category_item);
  }
}
