/*
 * Creates MapRepositoryImpl objects from an ApiRepository and an ErrorHandlerRepository, both
 * taken from providers fixed at construction. get resolves the two providers and passes the
 * results to newInstance, which calls the constructor directly. create is the static entry point
 * that builds this factory from the two providers.
 */
package ru.renneto.service122.menu.incident.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class MapRepositoryImpl_Factory implements Factory<MapRepositoryImpl> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public MapRepositoryImpl_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public MapRepositoryImpl get() {
    // Nothing is cached here, so each call returns a new repository even if the providers hand
    // back the same dependencies.
    return newInstance(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static MapRepositoryImpl_Factory create(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new MapRepositoryImpl_Factory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static MapRepositoryImpl newInstance(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return new MapRepositoryImpl(apiRepository, errorHandlerRepository);
  }
}
