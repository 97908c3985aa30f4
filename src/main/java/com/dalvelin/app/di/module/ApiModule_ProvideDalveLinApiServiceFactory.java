/*
 * Supplies DalveLinApiService on demand by asking the Retrofit provider for an instance and
 * passing it to the ApiModule provider method. Each get() repeats both steps, so the factory
 * itself holds no service instance.
 */
package com.dalvelin.app.di.module;

import com.dalvelin.app.model.api.DalveLinApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDalveLinApiServiceFactory implements Factory<DalveLinApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideDalveLinApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DalveLinApiService get() {
    return provideDalveLinApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideDalveLinApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideDalveLinApiServiceFactory(module, retrofitProvider);
  }

  public static DalveLinApiService provideDalveLinApiService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, instead of being handed to whatever injects the service.
    return Preconditions.checkNotNull(instance.provideDalveLinApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
