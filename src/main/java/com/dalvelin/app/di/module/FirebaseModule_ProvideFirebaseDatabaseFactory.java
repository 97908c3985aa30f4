/*
 * Supplies a Firebase DatabaseReference by calling the FirebaseModule provider method, which takes
 * no inputs, on every get(); the factory caches nothing.
 */
package com.dalvelin.app.di.module;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirebaseDatabaseFactory implements Factory<DatabaseReference> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebaseDatabaseFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public DatabaseReference get() {
    return provideFirebaseDatabase(module);
  }

  public static FirebaseModule_ProvideFirebaseDatabaseFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseDatabaseFactory(module);
  }

  public static DatabaseReference provideFirebaseDatabase(FirebaseModule instance) {
    // Rejects a null reference from the module with a NullPointerException carrying this message,
    // so injected references are never null.
    return Preconditions.checkNotNull(instance.provideFirebaseDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
