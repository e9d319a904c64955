/*
 * Supplies GetRouteApiUseCase objects by giving a TourismApiRepository to
 * TourismModule.INSTANCE.provideGetRouteApiUseCase. The factory stores just the repository
 * provider and leaves it unresolved until get runs. get then forwards to the static
 * provideGetRouteApiUseCase for the module call and null check.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteApiUseCase;

public final class TourismModule_ProvideGetRouteApiUseCaseFactory implements Factory<GetRouteApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideGetRouteApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public GetRouteApiUseCase get() {
    return provideGetRouteApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideGetRouteApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideGetRouteApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static GetRouteApiUseCase provideGetRouteApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // If the module method returns null, a NullPointerException is thrown here, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideGetRouteApiUseCase(tourismApiRepository));
  }
}
