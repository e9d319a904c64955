/*
 * Supplies GetRouteDbUseCase objects from a TourismDbRepository through
 * TourismModule.INSTANCE.provideGetRouteDbUseCase. The provider is held unresolved and queried
 * once per get call. get hands the repository to the static provideGetRouteDbUseCase, which calls
 * the module and checks its result.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteDbUseCase;

public final class TourismModule_ProvideGetRouteDbUseCaseFactory implements Factory<GetRouteDbUseCase> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public TourismModule_ProvideGetRouteDbUseCaseFactory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public GetRouteDbUseCase get() {
    return provideGetRouteDbUseCase(tourismDbRepositoryProvider.get());
  }

  public static TourismModule_ProvideGetRouteDbUseCaseFactory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new TourismModule_ProvideGetRouteDbUseCaseFactory(tourismDbRepositoryProvider);
  }

  public static GetRouteDbUseCase provideGetRouteDbUseCase(
      TourismDbRepository tourismDbRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideGetRouteDbUseCase(tourismDbRepository));
  }
}
