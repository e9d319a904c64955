/*
 * Supplies GetRouteListApiUseCase objects by passing a TourismApiRepository to
 * TourismModule.INSTANCE.provideGetRouteListApiUseCase. create and the constructor only store the
 * provider. Every get resolves the repository and delegates to the static
 * provideGetRouteListApiUseCase, which also serves callers that already hold a repository.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteListApiUseCase;

public final class TourismModule_ProvideGetRouteListApiUseCaseFactory implements Factory<GetRouteListApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideGetRouteListApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public GetRouteListApiUseCase get() {
    return provideGetRouteListApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideGetRouteListApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideGetRouteListApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static GetRouteListApiUseCase provideGetRouteListApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // A null result from the module method fails at once with a NullPointerException, so the use
    // case handed out by get is never null.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideGetRouteListApiUseCase(tourismApiRepository));
  }
}
