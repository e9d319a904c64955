/*
 * Builds GetAddressByUserQueryUseCaseImpl around a MapRepository obtained from the held provider.
 * get() resolves the provider and hands the repository to newInstance, which calls the constructor
 * directly. Each call produces a new use case.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.MapRepository;

public final class GetAddressByUserQueryUseCaseImpl_Factory implements Factory<GetAddressByUserQueryUseCaseImpl> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public GetAddressByUserQueryUseCaseImpl_Factory(
      Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public GetAddressByUserQueryUseCaseImpl get() {
    // The same MapRepository is reused across calls only if the provider returns the same object.
    return newInstance(mapRepositoryProvider.get());
  }

  public static GetAddressByUserQueryUseCaseImpl_Factory create(
      Provider<MapRepository> mapRepositoryProvider) {
    return new GetAddressByUserQueryUseCaseImpl_Factory(mapRepositoryProvider);
  }

  /**
   * Constructs the use case without any null check on the repository.
   */
  public static GetAddressByUserQueryUseCaseImpl newInstance(MapRepository mapRepository) {
    return new GetAddressByUserQueryUseCaseImpl(mapRepository);
  }
}
