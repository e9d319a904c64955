/*
 * Creates DeleteApiRequestUseCaseImpl instances backed by the database repository. get() resolves
 * a TourismDbRepository through its provider and forwards it to newInstance, which invokes the
 * constructor.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;

public final class DeleteApiRequestUseCaseImpl_Factory implements Factory<DeleteApiRequestUseCaseImpl> {
  private final Provider<TourismDbRepository> tourismDbRepositoryProvider;

  public DeleteApiRequestUseCaseImpl_Factory(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    this.tourismDbRepositoryProvider = tourismDbRepositoryProvider;
  }

  @Override
  public DeleteApiRequestUseCaseImpl get() {
    // No instance is stored, so two calls return two distinct use cases, each with whatever
    // repository the provider hands back at that moment.
    return newInstance(tourismDbRepositoryProvider.get());
  }

  public static DeleteApiRequestUseCaseImpl_Factory create(
      Provider<TourismDbRepository> tourismDbRepositoryProvider) {
    return new DeleteApiRequestUseCaseImpl_Factory(tourismDbRepositoryProvider);
  }

  public static DeleteApiRequestUseCaseImpl newInstance(
      TourismDbRepository tourismDbRepository) {
    // This can be called directly when the repository is already at hand.
    return new DeleteApiRequestUseCaseImpl(tourismDbRepository);
  }
}
