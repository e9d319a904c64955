/*
 * Builds RegionsRepositoryImpl instances for Dagger from three providers: local database access, a
 * remote API and an error handler. The constructor and create only keep the providers. get
 * resolves each one and hands the three values to newInstance, which calls the repository
 * constructor.
 */
package ru.renneto.service122.menu.home.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class RegionsRepositoryImpl_Factory implements Factory<RegionsRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public RegionsRepositoryImpl_Factory(Provider<DbApi> dbApiProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.dbApiProvider = dbApiProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  /**
   * Providers are resolved in argument order (database, then API, then error handler), and a new
   * repository is returned on every call.
   */
  @Override
  public RegionsRepositoryImpl get() {
    return newInstance(dbApiProvider.get(), apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static RegionsRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new RegionsRepositoryImpl_Factory(dbApiProvider, apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all three dependencies.
   */
  public static RegionsRepositoryImpl newInstance(DbApi dbApi, ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return new RegionsRepositoryImpl(dbApi, apiRepository, errorHandlerRepository);
  }
}
