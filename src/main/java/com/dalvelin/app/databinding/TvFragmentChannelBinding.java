/*
 * Binding base for tv_fragment_channel, which pairs an ExoPlayer PlayerView with two included
 * sub-layouts, the player controller and the weekday program, each exposed as its own binding. It
 * carries a bindable TvChannelPresenter whose setter the subclass provides. The static factories
 * inflate or bind the layout and fill in DataBindingUtil's default component when none is given.
 */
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
import com.dalvelin.app.features.tv_channel.TvChannelPresenter;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class TvFragmentChannelBinding extends ViewDataBinding {
  @Bindable
  protected TvChannelPresenter mPresenter;

  /**
   * A nested binding object rather than a view, so its views are reached as
   * controllerInclude.backBtn and the like. Its own presenter field is separate from mPresenter
   * here.
   */
  @NonNull
  public final TvElChannelPlayerControllerBinding controllerInclude;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final TvElChannelPlayerWeekdayProgramBinding weekdayProgramInclude;

  protected TvFragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TvElChannelPlayerControllerBinding controllerInclude, PlayerView exoPlayerView,
      TvElChannelPlayerWeekdayProgramBinding weekdayProgramInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerInclude = controllerInclude;
    this.exoPlayerView = exoPlayerView;
    this.weekdayProgramInclude = weekdayProgramInclude;
  }

  /**
   * Whether the presenter is also passed on to the included bindings is up to the implementation.
   */
  public abstract void setPresenter(@Nullable TvChannelPresenter presenter);

  @Nullable
  public TvChannelPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TvFragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree that the caller must add to a container.
    return ViewDataBinding.<TvFragmentChannelBinding>inflateInternal(inflater, R.layout.tv_fragment_channel, null, false, component);
  }

  @NonNull
  public static TvFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvFragmentChannelBinding>inflateInternal(inflater, R.layout.tv_fragment_channel, root, attachToRoot, component);
  }

  public static TvFragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvFragmentChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from tv_fragment_channel.
    return (TvFragmentChannelBinding)bind(component, view, R.layout.tv_fragment_channel);
  }
}
