/*
 * Provides the IncidentDbRepository binding by asking IncidentModule to build one from a DbApi.
 * The DbApi provider is held from construction and resolved on each get call. The static
 * provideIncidentDbRepository passes the DbApi to the module's INSTANCE and throws a
 * NullPointerException if the result is null.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;

public final class IncidentModule_ProvideIncidentDbRepositoryFactory implements Factory<IncidentDbRepository> {
  private final Provider<DbApi> dbApiProvider;

  public IncidentModule_ProvideIncidentDbRepositoryFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public IncidentDbRepository get() {
    return provideIncidentDbRepository(dbApiProvider.get());
  }

  public static IncidentModule_ProvideIncidentDbRepositoryFactory create(
      Provider<DbApi> dbApiProvider) {
    return new IncidentModule_ProvideIncidentDbRepositoryFactory(dbApiProvider);
  }

  public static IncidentDbRepository provideIncidentDbRepository(DbApi dbApi) {
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideIncidentDbRepository(dbApi));
  }
}
