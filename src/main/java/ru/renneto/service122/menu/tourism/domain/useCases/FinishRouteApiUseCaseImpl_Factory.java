/*
 * Wires FinishRouteApiUseCaseImpl to the API repository. get() resolves a TourismApiRepository
 * from the provider and hands it to newInstance, which constructs the use case.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class FinishRouteApiUseCaseImpl_Factory implements Factory<FinishRouteApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public FinishRouteApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public FinishRouteApiUseCaseImpl get() {
    // Nothing is memoised here: a new use case is made on each call, from whatever repository the
    // provider currently yields.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static FinishRouteApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    // The static create() is the way the graph obtains this factory around a provider.
    return new FinishRouteApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static FinishRouteApiUseCaseImpl newInstance(
      TourismApiRepository tourismApiRepository) {
    return new FinishRouteApiUseCaseImpl(tourismApiRepository);
  }
}
