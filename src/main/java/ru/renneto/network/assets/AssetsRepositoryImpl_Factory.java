package ru.renneto.network.assets;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

/**
 * Supplies AssetsRepositoryImpl backed by the database layer: each get() resolves a DbApi from its
 * provider and wraps it in a new repository.
 */
public final class AssetsRepositoryImpl_Factory implements Factory<AssetsRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  public AssetsRepositoryImpl_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public AssetsRepositoryImpl get() {
    return newInstance(dbApiProvider.get());
  }

  public static AssetsRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider) {
    return new AssetsRepositoryImpl_Factory(dbApiProvider);
  }

  /**
   * Takes an already resolved DbApi, skipping the provider lookup.
   */
  public static AssetsRepositoryImpl newInstance(DbApi dbApi) {
    return new AssetsRepositoryImpl(dbApi);
  }
}
