/*
 * Dagger factory that builds a SecurityRepositoryImpl from a DbApi. Each get call pulls a DbApi
 * from the provider and constructs a new repository.
 */
package ru.renneto.service122.security.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

public final class SecurityRepositoryImpl_Factory implements Factory<SecurityRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  public SecurityRepositoryImpl_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public SecurityRepositoryImpl get() {
    return newInstance(dbApiProvider.get());
  }

  public static SecurityRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider) {
    return new SecurityRepositoryImpl_Factory(dbApiProvider);
  }

  /**
   * Static entry point for callers that already hold a DbApi, which skips the provider.
   */
  public static SecurityRepositoryImpl newInstance(DbApi dbApi) {
    return new SecurityRepositoryImpl(dbApi);
  }
}
