/*
 * Supplies DeleteApiRequestUseCase objects through
 * TourismModule.INSTANCE.provideDeleteApiRequestUseCase, built on a TourismDbRepository. The
 * factory keeps only the repository provider. get resolves that provider and then calls the static
 * provideDeleteApiRequestUseCase, which can also be used directly when a repository is already at
 * hand.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteApiRequestUseCase;

public final class TourismModule_ProvideDeleteApiRequestUseCaseFactory implements Factory<DeleteApiRequestUseCase> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public TourismModule_ProvideDeleteApiRequestUseCaseFactory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public DeleteApiRequestUseCase get() {
    return provideDeleteApiRequestUseCase(tourismDbRepositoryProvider.get());
  }

  public static TourismModule_ProvideDeleteApiRequestUseCaseFactory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new TourismModule_ProvideDeleteApiRequestUseCaseFactory(tourismDbRepositoryProvider);
  }

  public static DeleteApiRequestUseCase provideDeleteApiRequestUseCase(
      TourismDbRepository tourismDbRepository) {
    // A null returned by the module method is turned into a NullPointerException here rather than
    // passed on to the caller of get.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideDeleteApiRequestUseCase(tourismDbRepository));
  }
}
