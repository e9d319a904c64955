/*
 * Resolves the IncidentApiRepository binding through IncidentModule instead of calling a
 * constructor, so the module chooses the object returned for the interface. The factory keeps
 * providers for ApiRegionRepository, DbApi and ErrorHandlerRepository. get resolves all three and
 * passes them to the static provideIncidentApiRepository, which calls the module's INSTANCE and
 * rejects a null result. create and that static method give the same path to callers holding
 * providers and to callers holding ready dependencies.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.network.network.apiRegion.ApiRegionRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;

public final class IncidentModule_ProvideIncidentApiRepositoryFactory implements Factory<IncidentApiRepository> {
  private final Provider<ApiRegionRepository> apiRegionRepositoryProvider;

  private final Provider<DbApi> dbApiProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public IncidentModule_ProvideIncidentApiRepositoryFactory(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider, Provider<DbApi> dbApiProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRegionRepositoryProvider = apiRegionRepositoryProvider;
    this.dbApiProvider = dbApiProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public IncidentApiRepository get() {
    // The providers are resolved left to right on every call: region repository, then database,
    // then error handler.
    return provideIncidentApiRepository(apiRegionRepositoryProvider.get(), dbApiProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static IncidentModule_ProvideIncidentApiRepositoryFactory create(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider, Provider<DbApi> dbApiProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new IncidentModule_ProvideIncidentApiRepositoryFactory(apiRegionRepositoryProvider, dbApiProvider, errorHandlerRepositoryProvider);
  }

  public static IncidentApiRepository provideIncidentApiRepository(
      ApiRegionRepository apiRegionRepository, DbApi dbApi,
      ErrorHandlerRepository errorHandlerRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideIncidentApiRepository(apiRegionRepository, dbApi, errorHandlerRepository));
  }
}
