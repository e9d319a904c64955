/*
 * Delivers a GetAddressByUserQueryUseCase that MapModule makes from a MapRepository. A provider
 * for the repository is fixed at construction and resolved on each get call. The resolved
 * repository goes to the static provide method, which asks MapModule's INSTANCE for the use case.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.MapRepository;
import ru.renneto.service122.menu.incident.domain.useCases.GetAddressByUserQueryUseCase;

public final class MapModule_ProvideGetAddressByUserQueryUseCaseFactory implements Factory<GetAddressByUserQueryUseCase> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public MapModule_ProvideGetAddressByUserQueryUseCaseFactory(
      Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public GetAddressByUserQueryUseCase get() {
    return provideGetAddressByUserQueryUseCase(mapRepositoryProvider.get());
  }

  public static MapModule_ProvideGetAddressByUserQueryUseCaseFactory create(
      Provider<MapRepository> mapRepositoryProvider) {
    return new MapModule_ProvideGetAddressByUserQueryUseCaseFactory(mapRepositoryProvider);
  }

  public static GetAddressByUserQueryUseCase provideGetAddressByUserQueryUseCase(
      MapRepository mapRepository) {
    // If MapModule returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideGetAddressByUserQueryUseCase(mapRepository));
  }
}
