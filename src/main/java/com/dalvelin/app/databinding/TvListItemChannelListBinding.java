package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.R;
import com.dalvelin.app.model.entity.screen.ChannelScreen;
import com.dalvelin.app.view.custom.tv.TvImageCard;

/**
 * Binding for one channel tile: the root card plus an item variable whose image, name and
 * favourite mark the layout shows.
 */
public abstract class TvListItemChannelListBinding extends ViewDataBinding {
  /**
   * The layout root itself; adapters size it and set its margins.
   */
  @NonNull
  public final TvImageCard itemRoot;

  /**
   * Null until setItem runs, and the bound views then show nothing.
   */
  @Bindable
  protected ChannelScreen mItem;

  protected TvListItemChannelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TvImageCard itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
  }

  public abstract void setItem(@Nullable ChannelScreen item);

  @Nullable
  public ChannelScreen getItem() {
    return mItem;
  }

  @NonNull
  public static TvListItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvListItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TvListItemChannelListBinding>inflateInternal(inflater, R.layout.tv_list_item_channel_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvListItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvListItemChannelListBinding>inflateInternal(inflater, R.layout.tv_list_item_channel_list, null, false, component);
  }

  @NonNull
  public static TvListItemChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemChannelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tv_list_item_channel_list layout.
    return (TvListItemChannelListBinding)bind(component, view, R.layout.tv_list_item_channel_list);
  }
}
