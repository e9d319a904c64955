/*
 * Produces ProfileDbRepositoryImpl instances for Dagger around a single DbApi provider. get
 * resolves the DbApi and forwards it through newInstance to the constructor.
 */
package ru.renneto.service122.menu.home.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

public final class ProfileDbRepositoryImpl_Factory implements Factory<ProfileDbRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  public ProfileDbRepositoryImpl_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  /**
   * Nothing is cached here, so each call yields a new repository object.
   */
  @Override
  public ProfileDbRepositoryImpl get() {
    return newInstance(dbApiProvider.get());
  }

  public static ProfileDbRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider) {
    return new ProfileDbRepositoryImpl_Factory(dbApiProvider);
  }

  public static ProfileDbRepositoryImpl newInstance(DbApi dbApi) {
    return new ProfileDbRepositoryImpl(dbApi);
  }
}
