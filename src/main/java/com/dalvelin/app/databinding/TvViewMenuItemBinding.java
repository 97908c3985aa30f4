/*
 * Typed access to the icon and the name text of the tv_view_menu_item layout, plus static ways to
 * inflate that layout or attach to a view already inflated from it. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass R.layout.tv_view_menu_item to inflateInternal or to the base bind lookup, so the layout id
 * lives only here.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.R;

public abstract class TvViewMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView menuItemIcon;

  @NonNull
  public final TextView menuItemName;

  /**
   * The concrete binding supplies both views after locating them, while the root and the
   * observed-field count go to the base class.
   */
  protected TvViewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView menuItemIcon, TextView menuItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemIcon = menuItemIcon;
    this.menuItemName = menuItemName;
  }

  @NonNull
  public static TvViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvViewMenuItemBinding>inflateInternal(inflater, R.layout.tv_view_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TvViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, leaving the caller to add
    // it to a container.
    return ViewDataBinding.<TvViewMenuItemBinding>inflateInternal(inflater, R.layout.tv_view_menu_item, null, false, component);
  }

  public static TvViewMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvViewMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from tv_view_menu_item, the layout id
    // handed to the lookup.
    return (TvViewMenuItemBinding)bind(component, view, R.layout.tv_view_menu_item);
  }
}
