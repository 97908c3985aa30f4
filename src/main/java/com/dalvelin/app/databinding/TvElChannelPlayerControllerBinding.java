/*
 * Binding base for tv_el_channel_player_controller. It exposes the back, favourite,
 * weekday-program and play views, the channels RecyclerView and the root ConstraintLayout, and
 * carries a TvChannelPresenter as a bindable variable. Static factories inflate the layout or
 * attach to an existing view, and the component-less overloads supply DataBindingUtil's default
 * component. The subclass implements setting the presenter, while getPresenter here reads it back.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelin.app.R;
import com.dalvelin.app.features.tv_channel.TvChannelPresenter;

public abstract class TvElChannelPlayerControllerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers that need a more specific widget must cast it.
   */
  @NonNull
  public final View backBtn;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  @NonNull
  public final View favouriteBtn;

  @NonNull
  public final View playerPlayBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View weekdayProgramBtn;

  /**
   * Written by the subclass's setPresenter and read back by getPresenter; it stays null until a
   * presenter is set.
   */
  @Bindable
  protected TvChannelPresenter mPresenter;

  protected TvElChannelPlayerControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, RecyclerView channelsRecyclerView, View favouriteBtn,
      View playerPlayBtn, ConstraintLayout rootLayout, View weekdayProgramBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.channelsRecyclerView = channelsRecyclerView;
    this.favouriteBtn = favouriteBtn;
    this.playerPlayBtn = playerPlayBtn;
    this.rootLayout = rootLayout;
    this.weekdayProgramBtn = weekdayProgramBtn;
  }

  /**
   * Each implementation decides whether setting the presenter also marks bindings dirty or
   * schedules a rebind.
   */
  public abstract void setPresenter(@Nullable TvChannelPresenter presenter);

  @Nullable
  public TvChannelPresenter getPresenter() {
    // Returns null before setPresenter runs or after it is given null.
    return mPresenter;
  }

  @NonNull
  public static TvElChannelPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvElChannelPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the inflated root.
    return ViewDataBinding.<TvElChannelPlayerControllerBinding>inflateInternal(inflater, R.layout.tv_el_channel_player_controller, null, false, component);
  }

  @NonNull
  public static TvElChannelPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvElChannelPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true, and that case requires a non-null
    // root.
    return ViewDataBinding.<TvElChannelPlayerControllerBinding>inflateInternal(inflater, R.layout.tv_el_channel_player_controller, root, attachToRoot, component);
  }

  public static TvElChannelPlayerControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvElChannelPlayerControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so bind expects a view tree built from this layout.
    return (TvElChannelPlayerControllerBinding)bind(component, view, R.layout.tv_el_channel_player_controller);
  }
}
