/*
 * Builds the concrete LoadCoordinatesByAddressUseCaseImpl around a MapRepository resolved from the
 * held provider. It skips MapModule, which the
 * MapModule_ProvideLoadCoordinatesByAddressUseCaseFactory uses for the interface type. get()
 * delegates to newInstance.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.MapRepository;

public final class LoadCoordinatesByAddressUseCaseImpl_Factory implements Factory<LoadCoordinatesByAddressUseCaseImpl> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public LoadCoordinatesByAddressUseCaseImpl_Factory(
      Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public LoadCoordinatesByAddressUseCaseImpl get() {
    // Each call constructs a separate instance.
    return newInstance(mapRepositoryProvider.get());
  }

  public static LoadCoordinatesByAddressUseCaseImpl_Factory create(
      Provider<MapRepository> mapRepositoryProvider) {
    return new LoadCoordinatesByAddressUseCaseImpl_Factory(mapRepositoryProvider);
  }

  /**
   * Passes the repository through without a null check.
   */
  public static LoadCoordinatesByAddressUseCaseImpl newInstance(MapRepository mapRepository) {
    return new LoadCoordinatesByAddressUseCaseImpl(mapRepository);
  }
}
