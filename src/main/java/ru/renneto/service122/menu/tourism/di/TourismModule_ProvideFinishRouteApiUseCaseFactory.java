/*
 * Supplies FinishRouteApiUseCase objects through
 * TourismModule.INSTANCE.provideFinishRouteApiUseCase, which takes a TourismApiRepository. create
 * and the constructor just hold the provider. get asks the provider for a repository on every call
 * and delegates to the static provideFinishRouteApiUseCase.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.FinishRouteApiUseCase;

public final class TourismModule_ProvideFinishRouteApiUseCaseFactory implements Factory<FinishRouteApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideFinishRouteApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public FinishRouteApiUseCase get() {
    return provideFinishRouteApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideFinishRouteApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideFinishRouteApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static FinishRouteApiUseCase provideFinishRouteApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // checkNotNullFromProvides rejects a null from the module method with a NullPointerException,
    // so a missing use case fails here rather than later in its user.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideFinishRouteApiUseCase(tourismApiRepository));
  }
}
