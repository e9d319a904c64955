/*
 * Supplies IncidentDbRepositoryImpl objects by asking the stored DbApi provider for a database
 * handle on every get call and wrapping it in a new repository. The static create and newInstance
 * give the same result, one from a provider and one from a ready DbApi.
 */
package ru.renneto.service122.menu.incident.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

public final class IncidentDbRepositoryImpl_Factory implements Factory<IncidentDbRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  public IncidentDbRepositoryImpl_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public IncidentDbRepositoryImpl get() {
    return newInstance(dbApiProvider.get());
  }

  public static IncidentDbRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider) {
    return new IncidentDbRepositoryImpl_Factory(dbApiProvider);
  }

  public static IncidentDbRepositoryImpl newInstance(DbApi dbApi) {
    return new IncidentDbRepositoryImpl(dbApi);
  }
}
