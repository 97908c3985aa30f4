/*
 * Binding base for tv_el_channel_player_weekday_program. It exposes a back view, the root
 * ConstraintLayout and two RecyclerViews, one for weekdays and one for the schedule, plus a
 * bindable TvChannelPresenter. Static factories inflate the layout or bind an existing view, and
 * the overloads without a component fall back to DataBindingUtil's default. The subclass
 * implements setPresenter and fills the view fields through the protected constructor.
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

public abstract class TvElChannelPlayerWeekdayProgramBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  @NonNull
  public final RecyclerView weekdayRecyclerView;

  /**
   * Null until setPresenter is called; subclasses write it and getPresenter returns it as is.
   */
  @Bindable
  protected TvChannelPresenter mPresenter;

  /**
   * The view parameters feed fields marked NonNull, so the subclass must pass real views straight
   * from its mapped array.
   */
  protected TvElChannelPlayerWeekdayProgramBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backBtn, ConstraintLayout rootLayout,
      RecyclerView scheduleRecyclerView, RecyclerView weekdayRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rootLayout = rootLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.weekdayRecyclerView = weekdayRecyclerView;
  }

  public abstract void setPresenter(@Nullable TvChannelPresenter presenter);

  @Nullable
  public TvChannelPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static TvElChannelPlayerWeekdayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvElChannelPlayerWeekdayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TvElChannelPlayerWeekdayProgramBinding>inflateInternal(inflater, R.layout.tv_el_channel_player_weekday_program, null, false, component);
  }

  @NonNull
  public static TvElChannelPlayerWeekdayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates so the default component is chosen in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvElChannelPlayerWeekdayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvElChannelPlayerWeekdayProgramBinding>inflateInternal(inflater, R.layout.tv_el_channel_player_weekday_program, root, attachToRoot, component);
  }

  public static TvElChannelPlayerWeekdayProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvElChannelPlayerWeekdayProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (TvElChannelPlayerWeekdayProgramBinding)bind(component, view, R.layout.tv_el_channel_player_weekday_program);
  }
}
