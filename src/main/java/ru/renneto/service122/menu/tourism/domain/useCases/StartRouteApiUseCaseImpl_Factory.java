/*
 * Builds StartRouteApiUseCaseImpl for injection. get() draws a TourismApiRepository from the
 * stored provider and newInstance wraps it in a new use case through the constructor.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class StartRouteApiUseCaseImpl_Factory implements Factory<StartRouteApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public StartRouteApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public StartRouteApiUseCaseImpl get() {
    // The lookup is lazy and repeated on each call, so each call builds its own use case.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static StartRouteApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new StartRouteApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static StartRouteApiUseCaseImpl newInstance(
      TourismApiRepository tourismApiRepository) {
    // Construction from an existing repository, with no provider lookup.
    return new StartRouteApiUseCaseImpl(tourismApiRepository);
  }
}
