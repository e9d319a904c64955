/*
 * Produces DeleteRouteApiUseCaseImpl objects wired to the API repository. create() wraps a
 * provider, and get() resolves that provider and constructs the use case through newInstance.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class DeleteRouteApiUseCaseImpl_Factory implements Factory<DeleteRouteApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public DeleteRouteApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public DeleteRouteApiUseCaseImpl get() {
    // The repository is resolved lazily, at this call rather than when the factory is made, and a
    // fresh use case is built each time.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static DeleteRouteApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    // create() only wraps the provider and performs no lookup.
    return new DeleteRouteApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static DeleteRouteApiUseCaseImpl newInstance(
      TourismApiRepository tourismApiRepository) {
    return new DeleteRouteApiUseCaseImpl(tourismApiRepository);
  }
}
