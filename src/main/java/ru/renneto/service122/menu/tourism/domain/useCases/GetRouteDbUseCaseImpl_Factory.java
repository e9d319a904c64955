/*
 * Creates GetRouteDbUseCaseImpl over the database repository. get() asks the provider for a
 * TourismDbRepository and builds the use case from it through newInstance.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;

public final class GetRouteDbUseCaseImpl_Factory implements Factory<GetRouteDbUseCaseImpl> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public GetRouteDbUseCaseImpl_Factory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public GetRouteDbUseCaseImpl get() {
    // A separate use case object comes back from every call, and its repository is read at that
    // moment.
    return newInstance(tourismDbRepositoryProvider.get());
  }

  public static GetRouteDbUseCaseImpl_Factory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new GetRouteDbUseCaseImpl_Factory(tourismDbRepositoryProvider);
  }

  public static GetRouteDbUseCaseImpl newInstance(TourismDbRepository tourismDbRepository) {
    // Use this form when no provider is available.
    return new GetRouteDbUseCaseImpl(tourismDbRepository);
  }
}
