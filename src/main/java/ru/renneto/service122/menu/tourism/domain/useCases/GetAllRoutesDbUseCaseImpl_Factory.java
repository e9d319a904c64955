/*
 * Yields GetAllRoutesDbUseCaseImpl instances backed by TourismDbRepository. The repository comes
 * from a provider that is read at get() time and is then passed to newInstance for construction.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;

public final class GetAllRoutesDbUseCaseImpl_Factory implements Factory<GetAllRoutesDbUseCaseImpl> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public GetAllRoutesDbUseCaseImpl_Factory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public GetAllRoutesDbUseCaseImpl get() {
    // Because the provider is read per call, each returned use case is newly constructed rather
    // than shared.
    return newInstance(tourismDbRepositoryProvider.get());
  }

  public static GetAllRoutesDbUseCaseImpl_Factory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new GetAllRoutesDbUseCaseImpl_Factory(tourismDbRepositoryProvider);
  }

  public static GetAllRoutesDbUseCaseImpl newInstance(
      TourismDbRepository tourismDbRepository) {
    // Callers holding a repository can construct the use case here without any provider.
    return new GetAllRoutesDbUseCaseImpl(tourismDbRepository);
  }
}
