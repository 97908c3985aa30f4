/*
 * Base type for the channels list screen binding. It holds final references to the screen's views
 * and the presenter variable, and offers static factories that either inflate the layout or bind a
 * view that is already inflated. A subclass constructor supplies the views and decides which
 * mapped view goes into which field. getPresenter only reads the stored field, and writing it is
 * left to the abstract setPresenter. The factories without a component argument pass the default
 * component from DataBindingUtil and delegate to the deprecated overloads.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvelin.app.R;
import com.dalvelin.app.features.tv_channels.TvChannelsPresenter;

public abstract class TvFragmentChannelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final RecyclerView channelsRecyclerView;

  @NonNull
  public final View channelsTopShadow;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * The included layouts are kept as plain views here, not as nested bindings.
   */
  @NonNull
  public final View menuInclude;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View searchCancelInclude;

  @NonNull
  public final View searchInclude;

  @NonNull
  public final EditText searchInput;

  /**
   * Set only through a subclass's setPresenter; getPresenter returns it as stored, so it may be
   * null.
   */
  @Bindable
  protected TvChannelsPresenter mPresenter;

  protected TvFragmentChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesRecyclerView, RecyclerView channelsRecyclerView,
      View channelsTopShadow, AppCompatImageView logoImageView, View menuInclude,
      ConstraintLayout rootLayout, View searchCancelInclude, View searchInclude,
      EditText searchInput) {
    // _localFieldCount sets the number of observed fields that ViewDataBinding tracks; the
    // channels subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.channelsRecyclerView = channelsRecyclerView;
    this.channelsTopShadow = channelsTopShadow;
    this.logoImageView = logoImageView;
    this.menuInclude = menuInclude;
    this.rootLayout = rootLayout;
    this.searchCancelInclude = searchCancelInclude;
    this.searchInclude = searchInclude;
    this.searchInput = searchInput;
  }

  public abstract void setPresenter(@Nullable TvChannelsPresenter presenter);

  @Nullable
  public TvChannelsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TvFragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TvFragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentChannelsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvFragmentChannelsBinding>inflateInternal(inflater, R.layout.tv_fragment_channels, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TvFragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent supplies layout params to the
    // root view.
    return ViewDataBinding.<TvFragmentChannelsBinding>inflateInternal(inflater, R.layout.tv_fragment_channels, null, false, component);
  }

  @NonNull
  public static TvFragmentChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvFragmentChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding class registered for this layout id and binds the existing view to it. The
    // cast holds because the id is this screen's layout.
    return (TvFragmentChannelsBinding)bind(component, view, R.layout.tv_fragment_channels);
  }
}
