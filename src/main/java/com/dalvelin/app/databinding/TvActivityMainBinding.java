/*
 * Holds typed references to the three views of the tv_activity_main layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the versions that take one. Those versions hand the layout id to
 * ViewDataBinding.inflateInternal or to the library's bind lookup. A concrete subclass fills the
 * final view fields through the protected constructor.
 */
package com.dalvelin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dalvelin.app.R;

public abstract class TvActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentTvMainNavigation;

  @NonNull
  public final FrameLayout menuFragmentContainer;

  @NonNull
  public final DrawerLayout rootLayout;

  protected TvActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentTvMainNavigation, FrameLayout menuFragmentContainer,
      DrawerLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTvMainNavigation = fragmentTvMainNavigation;
    this.menuFragmentContainer = menuFragmentContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the tree detached, so no parent layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<TvActivityMainBinding>inflateInternal(inflater, R.layout.tv_activity_main, null, false, component);
  }

  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TvActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, and LayoutInflater rejects a null root
    // in that case.
    return ViewDataBinding.<TvActivityMainBinding>inflateInternal(inflater, R.layout.tv_activity_main, root, attachToRoot, component);
  }

  public static TvActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building the binding class registered for tv_activity_main.
    return (TvActivityMainBinding)bind(component, view, R.layout.tv_activity_main);
  }
}
