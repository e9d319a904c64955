/*
 * Produces DeleteRouteDbUseCaseImpl objects that work against the database repository. get() takes
 * a TourismDbRepository from the provider and newInstance passes it to the constructor.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;

public final class DeleteRouteDbUseCaseImpl_Factory implements Factory<DeleteRouteDbUseCaseImpl> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public DeleteRouteDbUseCaseImpl_Factory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public DeleteRouteDbUseCaseImpl get() {
    // The provider lookup happens on every invocation, and this factory never reuses the object it
    // returns.
    return newInstance(tourismDbRepositoryProvider.get());
  }

  public static DeleteRouteDbUseCaseImpl_Factory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new DeleteRouteDbUseCaseImpl_Factory(tourismDbRepositoryProvider);
  }

  public static DeleteRouteDbUseCaseImpl newInstance(TourismDbRepository tourismDbRepository) {
    // newInstance is a plain constructor call with a supplied repository and no provider involved.
    return new DeleteRouteDbUseCaseImpl(tourismDbRepository);
  }
}
