/*
 * Assembles a LocationRepository from API access, database access, a LocationManager, an error
 * handler and a profile-info use case by handing them to MainModule.provideLocationRepository.
 * Each get() pulls one value from each of the five providers and then calls the module method,
 * whose result must be non-null. The constructor and create take the providers in the same
 * positional order. The five provider types all differ, so passing them in the wrong order fails
 * to compile rather than wiring the wrong value.
 */
package ru.renneto.service122.mainWindow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.helpers.location.LocationManager;
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase;
import ru.renneto.service122.menu.tourism.domain.LocationRepository;

public final class MainModule_ProvideLocationRepositoryFactory implements Factory<LocationRepository> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<DbApi> dbApiProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  private final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched until get(), so building the factory does not
   * touch any dependency.
   */
  public MainModule_ProvideLocationRepositoryFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<DbApi> dbApiProvider, Provider<LocationManager> locationManagerProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.dbApiProvider = dbApiProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
    this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
  }

  @Override
  public LocationRepository get() {
    // Java evaluates arguments left to right, so the providers are called in the order written. If
    // one throws, the providers after it are never asked and no repository is built.
    return provideLocationRepository(apiRepositoryProvider.get(), dbApiProvider.get(), locationManagerProvider.get(), errorHandlerRepositoryProvider.get(), getProfileInfoUseCaseProvider.get());
  }

  public static MainModule_ProvideLocationRepositoryFactory create(
      Provider<ApiRepository> apiRepositoryProvider, Provider<DbApi> dbApiProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider) {
    return new MainModule_ProvideLocationRepositoryFactory(apiRepositoryProvider, dbApiProvider, locationManagerProvider, errorHandlerRepositoryProvider, getProfileInfoUseCaseProvider);
  }

  public static LocationRepository provideLocationRepository(ApiRepository apiRepository,
      DbApi dbApi, LocationManager locationManager,
      ErrorHandlerRepository errorHandlerRepository,
      GetProfileInfoUseCase getProfileInfoUseCase) {
    // A null result from the module method triggers NullPointerException here instead of reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideLocationRepository(apiRepository, dbApi, locationManager, errorHandlerRepository, getProfileInfoUseCase));
  }
}
