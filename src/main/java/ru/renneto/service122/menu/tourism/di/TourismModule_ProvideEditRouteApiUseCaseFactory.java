/*
 * Supplies EditRouteApiUseCase objects by passing a TourismApiRepository to
 * TourismModule.INSTANCE.provideEditRouteApiUseCase. The factory keeps the repository provider
 * unresolved until get runs. get then forwards to the static provideEditRouteApiUseCase, which
 * does the module call and the null check.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.EditRouteApiUseCase;

public final class TourismModule_ProvideEditRouteApiUseCaseFactory implements Factory<EditRouteApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideEditRouteApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public EditRouteApiUseCase get() {
    return provideEditRouteApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideEditRouteApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideEditRouteApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static EditRouteApiUseCase provideEditRouteApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // A null result from the module method ends in a NullPointerException here, so get's callers
    // can rely on a non-null use case.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideEditRouteApiUseCase(tourismApiRepository));
  }
}
