/*
 * Supplies Dagger with a RegionsRepository, which needs both a database handle and network access.
 * get fetches a DbApi, an ApiRepository and an ErrorHandlerRepository from the stored providers.
 * It passes them in that order to the static provide method, which delegates to
 * HomeModule.INSTANCE and rejects null.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.menu.home.domain.RegionsRepository;

public final class HomeModule_ProvideRegionsRepositoryFactory implements Factory<RegionsRepository> {
  private final Provider<DbApi> dbApiProvider;

  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public HomeModule_ProvideRegionsRepositoryFactory(Provider<DbApi> dbApiProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.dbApiProvider = dbApiProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  /**
   * The providers are asked in argument order: DbApi, then ApiRepository, then
   * ErrorHandlerRepository. Each call repeats all three lookups and the module call, and this
   * class caches nothing.
   */
  @Override
  public RegionsRepository get() {
    return provideRegionsRepository(dbApiProvider.get(), apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static HomeModule_ProvideRegionsRepositoryFactory create(Provider<DbApi> dbApiProvider,
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new HomeModule_ProvideRegionsRepositoryFactory(dbApiProvider, apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies. checkNotNullFromProvides
   * throws a NullPointerException when the module returns null.
   */
  public static RegionsRepository provideRegionsRepository(DbApi dbApi,
      ApiRepository apiRepository, ErrorHandlerRepository errorHandlerRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideRegionsRepository(dbApi, apiRepository, errorHandlerRepository));
  }
}
