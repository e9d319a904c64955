/*
 * Supplies GetApiRequestListUseCaseImpl, which is fed a TourismDbRepository. get() obtains the
 * repository from the stored provider on demand, then newInstance calls the use case constructor
 * with it.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;

public final class GetApiRequestListUseCaseImpl_Factory implements Factory<GetApiRequestListUseCaseImpl> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public GetApiRequestListUseCaseImpl_Factory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public GetApiRequestListUseCaseImpl get() {
    // Every call repeats the lookup and the construction, so the factory holds no state beyond the
    // provider itself.
    return newInstance(tourismDbRepositoryProvider.get());
  }

  public static GetApiRequestListUseCaseImpl_Factory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new GetApiRequestListUseCaseImpl_Factory(tourismDbRepositoryProvider);
  }

  public static GetApiRequestListUseCaseImpl newInstance(
      TourismDbRepository tourismDbRepository) {
    // newInstance constructs the use case directly from a repository the caller already has.
    return new GetApiRequestListUseCaseImpl(tourismDbRepository);
  }
}
