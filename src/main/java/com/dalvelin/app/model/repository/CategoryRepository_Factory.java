/*
 * Builds CategoryRepository objects for Dagger. create wraps three providers in a factory, and
 * each get call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready values, without any
 * providers.
 */
package com.dalvelin.app.model.repository;

import com.dalvelin.app.model.db.CategoryDao;
import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get runs.
   */
  private final Provider<RepositoryInfo> repositoryInfoProvider;

  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  public CategoryRepository_Factory(Provider<RepositoryInfo> repositoryInfoProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    this.repositoryInfoProvider = repositoryInfoProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.categoryDaoProvider = categoryDaoProvider;
  }

  @Override
  public CategoryRepository get() {
    // Each call builds a new CategoryRepository, but whether the three dependencies are shared
    // depends on what the providers return. Providers are asked left to right, so if one throws,
    // the later ones are never asked.
    return newInstance(repositoryInfoProvider.get(), firebaseDatabaseProvider.get(), categoryDaoProvider.get());
  }

  public static CategoryRepository_Factory create(
      Provider<RepositoryInfo> repositoryInfoProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<CategoryDao> categoryDaoProvider) {
    return new CategoryRepository_Factory(repositoryInfoProvider, firebaseDatabaseProvider, categoryDaoProvider);
  }

  public static CategoryRepository newInstance(RepositoryInfo repositoryInfo,
      DatabaseReference firebaseDatabase, CategoryDao categoryDao) {
    return new CategoryRepository(repositoryInfo, firebaseDatabase, categoryDao);
  }
}
