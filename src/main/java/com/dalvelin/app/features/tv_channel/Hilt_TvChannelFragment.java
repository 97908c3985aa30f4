/*
 * Gives a fragment base class Hilt dependency injection. On first attach it wraps the host context
 * with this fragment, injects the fragment through its component, and then returns that wrapped
 * context from getContext. Layout inflation also uses a wrapper tied to this fragment. The
 * component manager is created lazily and at most once, under a lock, and generatedComponent reads
 * through it. ViewModel creation prefers Hilt's fragment factory and otherwise uses the
 * superclass's.
 */
package com.dalvelin.app.features.tv_channel;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dalvelin.app.base.BaseFragment;
import com.dalvelin.app.base.BasePresenter;
import com.dalvelin.app.base.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TvChannelFragment<DB extends ViewDataBinding, TView extends BaseView, TPresenter extends BasePresenter<TView>> extends BaseFragment<DB, TView, TPresenter> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, and assigned only while null, so inject runs once per instance.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in componentManager sees a manager that another thread has
   * fully published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_TvChannelFragment(Class<TPresenter> clazz,
      int layoutId) {
    super(clazz, layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext() is used because this class's getContext returns componentContext, which
      // is still null at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A fresh fragment has a null wrapped context and always passes. After that, the activity
    // behind the stored wrapper must be the one now attaching, or an IllegalStateException is
    // raised.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The Context overload skips the activity check and only performs the one-time setup.
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated for this fragment get a context that carries this fragment, rather than only
    // the host's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check, inside the lock, stops two racing threads from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    ((TvChannelFragment_GeneratedInjector) generatedComponent()).injectTvChannelFragment(UnsafeCasts.<TvChannelFragment>unsafeCast(this));
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach, not the superclass's context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt gives no factory for this fragment.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }
}
