/*
 * Supplies DeleteRouteApiUseCase objects by handing a TourismApiRepository to
 * TourismModule.INSTANCE.provideDeleteRouteApiUseCase. create and the constructor only store the
 * provider. Each get resolves the repository afresh and delegates to the static
 * provideDeleteRouteApiUseCase.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteApiUseCase;

public final class TourismModule_ProvideDeleteRouteApiUseCaseFactory implements Factory<DeleteRouteApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideDeleteRouteApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public DeleteRouteApiUseCase get() {
    return provideDeleteRouteApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideDeleteRouteApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideDeleteRouteApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static DeleteRouteApiUseCase provideDeleteRouteApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // checkNotNullFromProvides makes a null from the module method fail at once with a
    // NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideDeleteRouteApiUseCase(tourismApiRepository));
  }
}
