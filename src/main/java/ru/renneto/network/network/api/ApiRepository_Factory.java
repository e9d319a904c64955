/*
 * Assembles an ApiRepository from six data-access objects. Each DAO type has its own provider, all
 * six are resolved on every get() call, and the results are passed positionally to the
 * ApiRepository constructor. Because create, the constructor and newInstance all take the same
 * parameter order, a new dependency has to be added at the same position in all three and in the
 * get() call.
 */
package ru.renneto.network.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  /**
   * One provider per DAO. They are stored unresolved, so no DAO is built until get() runs.
   */
  private final Provider<PersonDao> personDaoProvider;

  private final Provider<AuthDao> authDaoProvider;

  private final Provider<SupportDao> supportDaoProvider;

  private final Provider<GeolocationDao> geolocationDaoProvider;

  private final Provider<RegionsDao> regionsDaoProvider;

  private final Provider<TourismDao> tourismDaoProvider;

  public ApiRepository_Factory(Provider<PersonDao> personDaoProvider,
      Provider<AuthDao> authDaoProvider, Provider<SupportDao> supportDaoProvider,
      Provider<GeolocationDao> geolocationDaoProvider, Provider<RegionsDao> regionsDaoProvider,
      Provider<TourismDao> tourismDaoProvider) {
    this.personDaoProvider = personDaoProvider;
    this.authDaoProvider = authDaoProvider;
    this.supportDaoProvider = supportDaoProvider;
    this.geolocationDaoProvider = geolocationDaoProvider;
    this.regionsDaoProvider = regionsDaoProvider;
    this.tourismDaoProvider = tourismDaoProvider;
  }

  @Override
  public ApiRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in order: person,
    // auth, support, geolocation, regions, tourism. Any DAO that is built fresh on a given call
    // comes from that call alone.
    return newInstance(personDaoProvider.get(), authDaoProvider.get(), supportDaoProvider.get(), geolocationDaoProvider.get(), regionsDaoProvider.get(), tourismDaoProvider.get());
  }

  public static ApiRepository_Factory create(Provider<PersonDao> personDaoProvider,
      Provider<AuthDao> authDaoProvider, Provider<SupportDao> supportDaoProvider,
      Provider<GeolocationDao> geolocationDaoProvider, Provider<RegionsDao> regionsDaoProvider,
      Provider<TourismDao> tourismDaoProvider) {
    return new ApiRepository_Factory(personDaoProvider, authDaoProvider, supportDaoProvider, geolocationDaoProvider, regionsDaoProvider, tourismDaoProvider);
  }

  /**
   * Direct construction for callers that already hold all six DAOs. The argument order must match
   * the ApiRepository constructor.
   */
  public static ApiRepository newInstance(PersonDao personDao, AuthDao authDao,
      SupportDao supportDao, GeolocationDao geolocationDao, RegionsDao regionsDao,
      TourismDao tourismDao) {
    return new ApiRepository(personDao, authDao, supportDao, geolocationDao, regionsDao, tourismDao);
  }
}
