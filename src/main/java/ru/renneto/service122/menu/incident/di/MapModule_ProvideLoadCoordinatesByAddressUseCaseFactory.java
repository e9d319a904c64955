/*
 * Produces LoadCoordinatesByAddressUseCase for Dagger by forwarding to MapModule.INSTANCE with a
 * MapRepository. get() resolves the repository provider first and then calls the static provide
 * method. That static method can also be called directly with a repository already in hand.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.MapRepository;
import ru.renneto.service122.menu.incident.domain.useCases.LoadCoordinatesByAddressUseCase;

public final class MapModule_ProvideLoadCoordinatesByAddressUseCaseFactory implements Factory<LoadCoordinatesByAddressUseCase> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public MapModule_ProvideLoadCoordinatesByAddressUseCaseFactory(
      Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public LoadCoordinatesByAddressUseCase get() {
    // The provider is resolved on each call, so the module method runs once per get().
    return provideLoadCoordinatesByAddressUseCase(mapRepositoryProvider.get());
  }

  public static MapModule_ProvideLoadCoordinatesByAddressUseCaseFactory create(
      Provider<MapRepository> mapRepositoryProvider) {
    return new MapModule_ProvideLoadCoordinatesByAddressUseCaseFactory(mapRepositoryProvider);
  }

  public static LoadCoordinatesByAddressUseCase provideLoadCoordinatesByAddressUseCase(
      MapRepository mapRepository) {
    // A null returned from the module is turned into a NullPointerException here instead of being
    // handed to the consumer.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideLoadCoordinatesByAddressUseCase(mapRepository));
  }
}
