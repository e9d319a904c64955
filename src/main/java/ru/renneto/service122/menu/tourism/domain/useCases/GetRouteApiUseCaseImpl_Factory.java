/*
 * Creates GetRouteApiUseCaseImpl over the API repository. get() asks the provider for a
 * TourismApiRepository and passes it to newInstance, which simply invokes the constructor.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class GetRouteApiUseCaseImpl_Factory implements Factory<GetRouteApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public GetRouteApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public GetRouteApiUseCaseImpl get() {
    // Resolution is deferred until this call and repeated each time, with a new use case returned
    // per call.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static GetRouteApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new GetRouteApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static GetRouteApiUseCaseImpl newInstance(TourismApiRepository tourismApiRepository) {
    // This overload skips the provider and takes the repository directly.
    return new GetRouteApiUseCaseImpl(tourismApiRepository);
  }
}
