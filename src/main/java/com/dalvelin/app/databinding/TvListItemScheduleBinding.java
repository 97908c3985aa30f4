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
import com.dalvelin.app.model.entity.screen.ScheduleItemScreen;

/**
 * Binding for one programme row of the TV guide: an item variable whose time and text, the text
 * in the item's colour, the layout shows. No view has an id, so there are no view fields.
 */
public abstract class TvListItemScheduleBinding extends ViewDataBinding {
  /**
   * Null until setItem runs, and the bound views then show nothing.
   */
  @Bindable
  protected ScheduleItemScreen mItem;

  protected TvListItemScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ScheduleItemScreen item);

  @Nullable
  public ScheduleItemScreen getItem() {
    return mItem;
  }

  @NonNull
  public static TvListItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TvListItemScheduleBinding>inflateInternal(inflater, R.layout.tv_list_item_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvListItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvListItemScheduleBinding>inflateInternal(inflater, R.layout.tv_list_item_schedule, null, false, component);
  }

  @NonNull
  public static TvListItemScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvListItemScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tv_list_item_schedule layout.
    return (TvListItemScheduleBinding)bind(component, view, R.layout.tv_list_item_schedule);
  }
}
