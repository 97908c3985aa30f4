/*
 * Builds the app's object graph and hands it to Hilt's runtime. Hilt_App's supplier calls
 * builder(), then applicationContextModule(...), then build(). The constructor only wires module
 * and repository providers into three presenter factories; none of them is invoked at that point.
 * For each activity, Hilt walks retainedComponentBuilder, then activityComponentBuilder, then
 * activity(...).build(), and a fragment follows the same steps one level down. Each activity or
 * fragment component returns a HiltViewModelFactory that reads the map held by this outer
 * instance, so every factory shares one set of presenter providers.
 */
package com.dalvelin.app.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import com.dalvelin.app.di.module.ApiModule;
import com.dalvelin.app.di.module.ApiModule_ProvideDalveLinApiServiceFactory;
import com.dalvelin.app.di.module.ApiModule_ProvideRetrofitFactory;
import com.dalvelin.app.di.module.DatabaseModule;
import com.dalvelin.app.di.module.DatabaseModule_ProvideAppDatabaseFactory;
import com.dalvelin.app.di.module.DatabaseModule_ProvideCategoryDaoFactory;
import com.dalvelin.app.di.module.DatabaseModule_ProvideChannelsDaoFactory;
import com.dalvelin.app.di.module.FirebaseModule;
import com.dalvelin.app.di.module.FirebaseModule_ProvideFirebaseDatabaseFactory;
import com.dalvelin.app.di.module.FirebaseModule_ProvideFirebaseStorageFactory;
import com.dalvelin.app.di.module.RepositoryModule;
import com.dalvelin.app.di.module.RepositoryModule_ProvideRepositoryInfoFactory;
import com.dalvelin.app.features.tv_channel.TvChannelFragment;
import com.dalvelin.app.features.tv_channel.TvChannelFragment_GeneratedInjector;
import com.dalvelin.app.features.tv_channel.TvChannelPresenter_AssistedFactory_Factory;
import com.dalvelin.app.features.tv_channels.TvChannelsFragment;
import com.dalvelin.app.features.tv_channels.TvChannelsFragment_GeneratedInjector;
import com.dalvelin.app.features.tv_channels.TvChannelsPresenter_AssistedFactory_Factory;
import com.dalvelin.app.features.tv_main.TvMainActivity;
import com.dalvelin.app.features.tv_main.TvMainActivity_GeneratedInjector;
import com.dalvelin.app.features.tv_main.TvMainPresenter_AssistedFactory_Factory;
import com.dalvelin.app.model.db.AppDatabase;
import com.dalvelin.app.model.repository.CategoryRepository;
import com.dalvelin.app.model.repository.CategoryRepository_Factory;
import com.dalvelin.app.model.repository.ChannelRepository;
import com.dalvelin.app.model.repository.ChannelRepository_Factory;
import com.dalvelin.app.model.repository.RepositoryInfo;
import com.dalvelin.app.model.repository.UpdateRepository;
import com.dalvelin.app.model.repository.UpdateRepository_Factory;
import com.google.firebase.database.DatabaseReference;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * App's component tree: application, activity-retained, activity and fragment components. No
 * binding is scoped, so every get() builds a new object, as the modules' comments say. The
 * activity and fragment components give Hilt's runtime one ViewModel factory that builds the
 * presenters keyed in the *_HiltModule map and leaves any other ViewModel to the default factory.
 */
public final class DaggerApp_HiltComponents_ApplicationC implements ApplicationComponent, HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint, App_GeneratedInjector {
  /**
   * Supplies the Context for the database provider and the Application for each
   * HiltViewModelFactory's delegate, so it must be the module passed to the Builder.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Filled once in the constructor and never changed afterwards; it holds three entries, keyed by
   * presenter class name, that every HiltViewModelFactory reads.
   */
  private final Map<String, Provider<? extends ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactory;

  /**
   * Providers are composed here, not called, so no database, Retrofit or Firebase object exists
   * until a presenter's assisted factory is used.
   */
  private DaggerApp_HiltComponents_ApplicationC(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    ApiModule apiModule = new ApiModule();
    DatabaseModule databaseModule = new DatabaseModule();
    FirebaseModule firebaseModule = new FirebaseModule();
    RepositoryModule repositoryModule = new RepositoryModule();
    // The one database provider is fed to both DAO factories below.
    Provider<AppDatabase> appDatabaseProvider = DatabaseModule_ProvideAppDatabaseFactory.create(databaseModule, ApplicationContextModule_ProvideContextFactory.create(applicationContextModule));
    // The repository-info and Firebase providers are shared by all three repository factories.
    Provider<RepositoryInfo> repositoryInfoProvider = RepositoryModule_ProvideRepositoryInfoFactory.create(repositoryModule);
    Provider<DatabaseReference> firebaseDatabaseProvider = FirebaseModule_ProvideFirebaseDatabaseFactory.create(firebaseModule);
    // The API service provider is layered on a Retrofit provider from the same ApiModule instance.
    Provider<ChannelRepository> channelRepositoryProvider = ChannelRepository_Factory.create(repositoryInfoProvider, firebaseDatabaseProvider, ApiModule_ProvideDalveLinApiServiceFactory.create(apiModule, ApiModule_ProvideRetrofitFactory.create(apiModule)), DatabaseModule_ProvideChannelsDaoFactory.create(databaseModule, appDatabaseProvider));
    Provider<CategoryRepository> categoryRepositoryProvider = CategoryRepository_Factory.create(repositoryInfoProvider, firebaseDatabaseProvider, DatabaseModule_ProvideCategoryDaoFactory.create(databaseModule, appDatabaseProvider));
    Provider<UpdateRepository> updateRepositoryProvider = UpdateRepository_Factory.create(repositoryInfoProvider, firebaseDatabaseProvider);
    // Keys as the @StringKey of each *_HiltModule: the presenter's fully qualified class name.
    this.mapOfStringAndProviderOfViewModelAssistedFactory = MapBuilder.<String, Provider<? extends ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(3)
        .put("com.dalvelin.app.features.tv_channel.TvChannelPresenter", TvChannelPresenter_AssistedFactory_Factory.create(channelRepositoryProvider))
        .put("com.dalvelin.app.features.tv_channels.TvChannelsPresenter", TvChannelsPresenter_AssistedFactory_Factory.create(channelRepositoryProvider, categoryRepositoryProvider))
        .put("com.dalvelin.app.features.tv_main.TvMainPresenter", TvMainPresenter_AssistedFactory_Factory.create(updateRepositoryProvider, FirebaseModule_ProvideFirebaseStorageFactory.create(firebaseModule)))
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body writes nothing into the app, although Hilt_App.onCreate still calls it before
   * super.onCreate.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * Every call gives a new builder, and every build a new retained component holding no state.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here at once instead of at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerApp_HiltComponents_ApplicationC build() {
      // build() throws if applicationContextModule(...) was never called, because the constructor
      // needs the module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Holds no fields; it is only the route from the retained level to activity components.
   */
  private final class ActivityRetainedCImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }
  }

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once; build() then rejects a builder whose activity was never set.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  private final class ActivityCImpl implements ActivityComponent, TvMainActivity_GeneratedInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {
    private final Activity activity;

    private ActivityCImpl(Activity activity) {
      this.activity = activity;
    }

    /**
     * The body is empty, so the activity receives no fields from this component.
     */
    @Override
    public void injectTvMainActivity(TvMainActivity tvMainActivity) {
    }

    @Override
    public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
      // The intent's extras are the default arguments, as for the activity's own default factory.
      Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      // The activity must be a ComponentActivity, or this cast throws ClassCastException; the cast
      // is what lets it act as the saved-state owner.
      return Collections.<ViewModelProvider.Factory>singleton(new HiltViewModelFactory((ComponentActivity) activity, defaultArgs));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own builder, and so its own FragmentCImpl bound to that fragment.
      return new FragmentCBuilder();
    }
  }

  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(fragment);
    }
  }

  /**
   * One implementation serves both TvChannelsFragment and TvChannelFragment, and both injection
   * methods leave the fragment untouched.
   */
  private final class FragmentCImpl implements FragmentComponent, TvChannelsFragment_GeneratedInjector, TvChannelFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
    private final Fragment fragment;

    private FragmentCImpl(Fragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void injectTvChannelsFragment(TvChannelsFragment tvChannelsFragment) {
    }

    @Override
    public void injectTvChannelFragment(TvChannelFragment tvChannelFragment) {
    }

    @Override
    public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
      // The fragment's arguments are the default arguments and may be null when none were set.
      return Collections.<ViewModelProvider.Factory>singleton(new HiltViewModelFactory(fragment, fragment.getArguments()));
    }
  }

  /**
   * Builds a presenter keyed in the map through its assisted factory, with a SavedStateHandle
   * from the owner's saved state. Any other ViewModel comes from the owner's usual default
   * factory.
   */
  private final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Handles every ViewModel whose class name is not a key of the map.
     */
    private final ViewModelProvider.Factory delegateFactory;

    private HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs) {
      super(owner, defaultArgs);
      // The Application passed here is the one held by applicationContextModule, and the delegate
      // uses the same owner and default arguments as this factory.
      this.delegateFactory = new SavedStateViewModelFactory(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), owner, defaultArgs);
    }

    @Override
    protected <T extends ViewModel> T create(String key, Class<T> modelClass,
        SavedStateHandle handle) {
      // The lookup uses the exact binary name. TvMainPresenter.class gives
      // "com.dalvelin.app.features.tv_main.TvMainPresenter", the third key, but a subclass of a
      // presenter has a different name and misses.
      Provider<? extends ViewModelAssistedFactory<? extends ViewModel>> factoryProvider = mapOfStringAndProviderOfViewModelAssistedFactory.get(modelClass.getName());
      if (factoryProvider == null) {
        // On a miss the handle built by the superclass for this key goes unused, and the delegate
        // makes its own.
        return delegateFactory.create(modelClass);
      }
      // get() builds a fresh assisted factory, which turns the handle into a presenter; the cast
      // throws ClassCastException if that factory's product is not a modelClass.
      return modelClass.cast(factoryProvider.get().create(handle));
    }
  }
}
