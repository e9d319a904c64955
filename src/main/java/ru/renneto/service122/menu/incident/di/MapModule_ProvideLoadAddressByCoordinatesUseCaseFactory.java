/*
 * Supplies LoadAddressByCoordinatesUseCase to the Dagger graph by delegating to the MapModule
 * singleton instead of calling a constructor. Each get() call asks the held provider for a
 * MapRepository and passes it to the static provide method. That method calls MapModule.INSTANCE
 * and rejects a null result.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.MapRepository;
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCase;

public final class MapModule_ProvideLoadAddressByCoordinatesUseCaseFactory implements Factory<LoadAddressByCoordinatesUseCase> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public MapModule_ProvideLoadAddressByCoordinatesUseCaseFactory(
      Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public LoadAddressByCoordinatesUseCase get() {
    // The repository is requested again on every get(). Whether callers share one repository
    // depends on how the supplied provider is scoped.
    return provideLoadAddressByCoordinatesUseCase(mapRepositoryProvider.get());
  }

  public static MapModule_ProvideLoadAddressByCoordinatesUseCaseFactory create(
      Provider<MapRepository> mapRepositoryProvider) {
    return new MapModule_ProvideLoadAddressByCoordinatesUseCaseFactory(mapRepositoryProvider);
  }

  public static LoadAddressByCoordinatesUseCase provideLoadAddressByCoordinatesUseCase(
      MapRepository mapRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the failure shows up here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(MapModule.INSTANCE.provideLoadAddressByCoordinatesUseCase(mapRepository));
  }
}
