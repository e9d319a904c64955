/*
 * Builds the MapRepository through MapModule.INSTANCE from two dependencies, an ApiRepository and
 * an ErrorHandlerRepository, each held behind its own provider. get() resolves both providers, API
 * first and error handler second, and passes them to the static provideMapRepository. That method
 * rejects a null return.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.menu.incident.domain.MapRepository;

public final class MapModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public MapModule_ProvideMapRepositoryFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public MapRepository get() {
    // Arguments are evaluated left to right, so the API provider is always resolved before the
    // error-handler provider.
    return provideMapRepository(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  /**
   * create only wraps the two providers. Nothing is resolved until get() is called.
   */
  public static MapModule_ProvideMapRepositoryFactory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new MapModule_ProvideMapRepositoryFactory(apiRepositoryProvider,
        errorHandlerRepositoryProvider);
  }

  public static MapRepository provideMapRepository(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    // A null from the module method fails immediately with a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideMapRepository(apiRepository, errorHandlerRepository));
  }
}
