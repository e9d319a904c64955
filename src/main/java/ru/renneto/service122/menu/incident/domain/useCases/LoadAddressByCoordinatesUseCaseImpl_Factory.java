/*
 * Constructs the concrete LoadAddressByCoordinatesUseCaseImpl directly with a MapRepository. This
 * differs from the MapModule factory for the LoadAddressByCoordinatesUseCase type, which goes
 * through the module and checks for null. get() resolves the provider and calls newInstance.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.MapRepository;

public final class LoadAddressByCoordinatesUseCaseImpl_Factory implements Factory<LoadAddressByCoordinatesUseCaseImpl> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public LoadAddressByCoordinatesUseCaseImpl_Factory(
      Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public LoadAddressByCoordinatesUseCaseImpl get() {
    // A new implementation object is returned on each call.
    return newInstance(mapRepositoryProvider.get());
  }

  public static LoadAddressByCoordinatesUseCaseImpl_Factory create(
      Provider<MapRepository> mapRepositoryProvider) {
    return new LoadAddressByCoordinatesUseCaseImpl_Factory(mapRepositoryProvider);
  }

  /**
   * No null check is applied, unlike the module-based provide method.
   */
  public static LoadAddressByCoordinatesUseCaseImpl newInstance(MapRepository mapRepository) {
    return new LoadAddressByCoordinatesUseCaseImpl(mapRepository);
  }
}
