/*
 * Supplies GetAllRoutesDbUseCase objects by handing a TourismDbRepository to
 * TourismModule.INSTANCE.provideGetAllRoutesDbUseCase. Only the repository provider is stored, and
 * it is resolved inside get. get then forwards to the static provideGetAllRoutesDbUseCase, which
 * performs the module call and the null check.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.GetAllRoutesDbUseCase;

public final class TourismModule_ProvideGetAllRoutesDbUseCaseFactory implements Factory<GetAllRoutesDbUseCase> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public TourismModule_ProvideGetAllRoutesDbUseCaseFactory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public GetAllRoutesDbUseCase get() {
    return provideGetAllRoutesDbUseCase(tourismDbRepositoryProvider.get());
  }

  public static TourismModule_ProvideGetAllRoutesDbUseCaseFactory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new TourismModule_ProvideGetAllRoutesDbUseCaseFactory(tourismDbRepositoryProvider);
  }

  public static GetAllRoutesDbUseCase provideGetAllRoutesDbUseCase(
      TourismDbRepository tourismDbRepository) {
    // A null returned by the module method is turned into a NullPointerException, so callers of
    // get always receive a use case object.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideGetAllRoutesDbUseCase(tourismDbRepository));
  }
}
