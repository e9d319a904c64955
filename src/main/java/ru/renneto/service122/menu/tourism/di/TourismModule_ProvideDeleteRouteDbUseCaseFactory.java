/*
 * Supplies DeleteRouteDbUseCase objects from a TourismDbRepository through
 * TourismModule.INSTANCE.provideDeleteRouteDbUseCase. The stored provider is resolved only inside
 * get. get then delegates to the static provideDeleteRouteDbUseCase, which callers holding a
 * repository may invoke directly.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteDbUseCase;

public final class TourismModule_ProvideDeleteRouteDbUseCaseFactory implements Factory<DeleteRouteDbUseCase> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public TourismModule_ProvideDeleteRouteDbUseCaseFactory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public DeleteRouteDbUseCase get() {
    return provideDeleteRouteDbUseCase(tourismDbRepositoryProvider.get());
  }

  public static TourismModule_ProvideDeleteRouteDbUseCaseFactory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new TourismModule_ProvideDeleteRouteDbUseCaseFactory(tourismDbRepositoryProvider);
  }

  public static DeleteRouteDbUseCase provideDeleteRouteDbUseCase(
      TourismDbRepository tourismDbRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so no null use case leaves this factory.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideDeleteRouteDbUseCase(tourismDbRepository));
  }
}
