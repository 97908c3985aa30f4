/*
 * Creates the activity's component manager once, on first use, and hands out its component through
 * generatedComponent(). inject() casts that component to TvMainActivity_GeneratedInjector to fill
 * the activity's fields, and onCreate runs inject() before BaseActivity's onCreate.
 */
package com.dalvelin.app.features.tv_main;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalvelin.app.base.BaseActivity;
import com.dalvelin.app.base.BasePresenter;
import com.dalvelin.app.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives the activity a Hilt component, injects its fields before onCreate, and makes the
 * component's ViewModel factory the activity's default one.
 */
public abstract class Hilt_TvMainActivity<DB extends ViewDataBinding, TView extends BaseView, TPresenter extends BasePresenter<TView>> extends BaseActivity<DB, TView, TPresenter> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked check in componentManager() sees a manager that another thread has
   * fully built.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock, so creating the manager never waits on other code that synchronizes on the
   * activity.
   */
  private final Object componentManagerLock = new Object();

  Hilt_TvMainActivity(Class<TPresenter> clazz,
      int layoutId) {
    super(clazz, layoutId);
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injected before super.onCreate, which already asks for the presenter.
    inject();
    super.onCreate(savedInstanceState);
  }

  /**
   * The unlocked check skips the lock once the manager exists; the locked check stops two threads
   * from each creating one.
   */
  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The unsafe cast holds only when the running instance is a TvMainActivity.
   */
  protected void inject() {
    ((TvMainActivity_GeneratedInjector) generatedComponent()).injectTvMainActivity(UnsafeCasts.<TvMainActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When getActivityFactory returns null, the superclass factory is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
