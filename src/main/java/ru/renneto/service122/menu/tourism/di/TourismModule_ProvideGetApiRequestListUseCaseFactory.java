/*
 * Supplies GetApiRequestListUseCase objects from a TourismDbRepository via
 * TourismModule.INSTANCE.provideGetApiRequestListUseCase. create and the constructor only keep the
 * provider. Each get resolves the repository and delegates to the static
 * provideGetApiRequestListUseCase, which can be called on its own when a repository is already
 * available.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.GetApiRequestListUseCase;

public final class TourismModule_ProvideGetApiRequestListUseCaseFactory implements Factory<GetApiRequestListUseCase> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public TourismModule_ProvideGetApiRequestListUseCaseFactory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public GetApiRequestListUseCase get() {
    return provideGetApiRequestListUseCase(tourismDbRepositoryProvider.get());
  }

  public static TourismModule_ProvideGetApiRequestListUseCaseFactory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new TourismModule_ProvideGetApiRequestListUseCaseFactory(tourismDbRepositoryProvider);
  }

  public static GetApiRequestListUseCase provideGetApiRequestListUseCase(
      TourismDbRepository tourismDbRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so a failed binding stops here instead of spreading to callers.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideGetApiRequestListUseCase(tourismDbRepository));
  }
}
