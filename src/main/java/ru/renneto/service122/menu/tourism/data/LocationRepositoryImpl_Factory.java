/*
 * Builds LocationRepositoryImpl objects through Dagger's Factory interface, keeping one Provider
 * for each of the five constructor arguments. The public constructor and create only store the
 * providers. Nothing is resolved until get runs. get then pulls one value from every provider and
 * hands all five to newInstance, which calls the LocationRepositoryImpl constructor. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers.
 */
package ru.renneto.service122.menu.tourism.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.helpers.location.LocationManager;
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  /**
   * The providers are kept unresolved, so a dependency is obtained only when get runs, once per
   * call.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<DbApi> dbApiProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  private final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

  /**
   * Stores the providers without checking them; a failing or null-returning provider only shows up
   * when get is called.
   */
  public LocationRepositoryImpl_Factory(Provider<ApiRepository> apiRepositoryProvider,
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
  public LocationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // apiRepository, dbApi, locationManager, errorHandlerRepository, getProfileInfoUseCase. If one
    // throws, the later ones are not called. Each call reaches newInstance again, so two get calls
    // give two separate repositories.
    return newInstance(apiRepositoryProvider.get(), dbApiProvider.get(), locationManagerProvider.get(), errorHandlerRepositoryProvider.get(), getProfileInfoUseCaseProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<ApiRepository> apiRepositoryProvider, Provider<DbApi> dbApiProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider,
      Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider) {
    return new LocationRepositoryImpl_Factory(apiRepositoryProvider, dbApiProvider, locationManagerProvider, errorHandlerRepositoryProvider, getProfileInfoUseCaseProvider);
  }

  /**
   * The argument order must match the LocationRepositoryImpl constructor, because get passes the
   * values in exactly this order.
   */
  public static LocationRepositoryImpl newInstance(ApiRepository apiRepository, DbApi dbApi,
      LocationManager locationManager, ErrorHandlerRepository errorHandlerRepository,
      GetProfileInfoUseCase getProfileInfoUseCase) {
    return new LocationRepositoryImpl(apiRepository, dbApi, locationManager, errorHandlerRepository, getProfileInfoUseCase);
  }
}
