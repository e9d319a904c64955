/*
 * Assembles EditRouteApiUseCaseImpl from a TourismApiRepository. The provider stored at
 * construction is consulted only inside get(), which delegates the actual creation to newInstance.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class EditRouteApiUseCaseImpl_Factory implements Factory<EditRouteApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public EditRouteApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public EditRouteApiUseCaseImpl get() {
    // Each invocation performs one provider lookup and one constructor call, and returns a new
    // edit use case.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static EditRouteApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new EditRouteApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static EditRouteApiUseCaseImpl newInstance(
      TourismApiRepository tourismApiRepository) {
    // This path suits callers that construct the use case outside dependency injection.
    return new EditRouteApiUseCaseImpl(tourismApiRepository);
  }
}
