/*
 * Supplies a TourismApiRepository to the Dagger graph by taking an ApiRepository and an
 * ErrorHandlerRepository from their providers and passing both to TourismModule.INSTANCE. The
 * static provide method does the same for callers that already hold both objects.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class TourismModule_ProvideTourismApiRepositoryFactory implements Factory<TourismApiRepository> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  /**
   * The constructor only stores the two providers. Nothing is resolved until get() runs, so
   * building the factory never triggers creation of its dependencies.
   */
  public TourismModule_ProvideTourismApiRepositoryFactory(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public TourismApiRepository get() {
    // Both providers are queried again on every call, the API repository first and then the error
    // handler, and the result is not cached here.
    return provideTourismApiRepository(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static TourismModule_ProvideTourismApiRepositoryFactory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new TourismModule_ProvideTourismApiRepositoryFactory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static TourismApiRepository provideTourismApiRepository(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing the
    // null on.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideTourismApiRepository(apiRepository, errorHandlerRepository));
  }
}
