/*
 * Supplies TourismApiRepositoryImpl objects through Dagger's Factory interface from two stored
 * providers, one for ApiRepository and one for ErrorHandlerRepository. create and the constructor
 * only keep the providers. get resolves both and passes them to newInstance, which calls the
 * repository's constructor.
 */
package ru.renneto.service122.menu.tourism.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class TourismApiRepositoryImpl_Factory implements Factory<TourismApiRepositoryImpl> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public TourismApiRepositoryImpl_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public TourismApiRepositoryImpl get() {
    // The ApiRepository provider is queried before the ErrorHandlerRepository one. Every call goes
    // through newInstance, so each call yields a new repository object.
    return newInstance(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static TourismApiRepositoryImpl_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new TourismApiRepositoryImpl_Factory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static TourismApiRepositoryImpl newInstance(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return new TourismApiRepositoryImpl(apiRepository, errorHandlerRepository);
  }
}
