/*
 * Supplies StartRouteApiUseCase objects through
 * TourismModule.INSTANCE.provideStartRouteApiUseCase, which takes a TourismApiRepository. The
 * factory keeps only the repository provider, resolved inside get. get then forwards to the static
 * provideStartRouteApiUseCase, where the module is called and its result checked.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.StartRouteApiUseCase;

public final class TourismModule_ProvideStartRouteApiUseCaseFactory implements Factory<StartRouteApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideStartRouteApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public StartRouteApiUseCase get() {
    return provideStartRouteApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideStartRouteApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideStartRouteApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static StartRouteApiUseCase provideStartRouteApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null use case reaches callers of get.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideStartRouteApiUseCase(tourismApiRepository));
  }
}
