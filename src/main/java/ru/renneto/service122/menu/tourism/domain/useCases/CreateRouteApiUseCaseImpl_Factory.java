/*
 * Builds CreateRouteApiUseCaseImpl for Dagger. get() pulls a TourismApiRepository from the stored
 * provider and passes it to newInstance, which calls the use case's constructor directly.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class CreateRouteApiUseCaseImpl_Factory implements Factory<CreateRouteApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public CreateRouteApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public CreateRouteApiUseCaseImpl get() {
    // The provider is read again on each call, and each call constructs a new use case object.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static CreateRouteApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new CreateRouteApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static CreateRouteApiUseCaseImpl newInstance(
      TourismApiRepository tourismApiRepository) {
    // newInstance takes an already built repository and bypasses any provider.
    return new CreateRouteApiUseCaseImpl(tourismApiRepository);
  }
}
