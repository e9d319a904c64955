/*
 * Builds IncidentApiRepositoryImpl objects for the dependency graph from an ApiRegionRepository, a
 * DbApi and an ErrorHandlerRepository, each taken from a provider held since construction. Every
 * call to get resolves all three providers again and calls the constructor, so each call yields a
 * new repository object. The static newInstance lets code that already holds the three
 * dependencies skip the providers.
 */
package ru.renneto.service122.menu.incident.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.network.network.apiRegion.ApiRegionRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class IncidentApiRepositoryImpl_Factory implements Factory<IncidentApiRepositoryImpl> {
  private final Provider<ApiRegionRepository> apiRegionRepositoryProvider;

  private final Provider<DbApi> dbApiProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public IncidentApiRepositoryImpl_Factory(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<DbApi> dbApiProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRegionRepositoryProvider = apiRegionRepositoryProvider;
    this.dbApiProvider = dbApiProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public IncidentApiRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: region
    // repository, then database, then error handler.
    return newInstance(apiRegionRepositoryProvider.get(), dbApiProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static IncidentApiRepositoryImpl_Factory create(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider, Provider<DbApi> dbApiProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new IncidentApiRepositoryImpl_Factory(apiRegionRepositoryProvider, dbApiProvider, errorHandlerRepositoryProvider);
  }

  public static IncidentApiRepositoryImpl newInstance(ApiRegionRepository apiRegionRepository,
      DbApi dbApi, ErrorHandlerRepository errorHandlerRepository) {
    return new IncidentApiRepositoryImpl(apiRegionRepository, dbApi, errorHandlerRepository);
  }
}
