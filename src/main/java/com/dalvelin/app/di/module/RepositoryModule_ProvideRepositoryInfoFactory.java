/*
 * Supplies RepositoryInfo by calling the RepositoryModule provider method, which takes no inputs,
 * on every get(); the factory keeps no instance between calls.
 */
package com.dalvelin.app.di.module;

import com.dalvelin.app.model.repository.RepositoryInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideRepositoryInfoFactory implements Factory<RepositoryInfo> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideRepositoryInfoFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public RepositoryInfo get() {
    return provideRepositoryInfo(module);
  }

  public static RepositoryModule_ProvideRepositoryInfoFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideRepositoryInfoFactory(module);
  }

  public static RepositoryInfo provideRepositoryInfo(RepositoryModule instance) {
    // Any null the module returns is stopped here with a NullPointerException carrying this
    // message, so a RepositoryInfo is always non-null.
    return Preconditions.checkNotNull(instance.provideRepositoryInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
