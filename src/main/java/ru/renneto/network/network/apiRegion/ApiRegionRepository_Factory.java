/*
 * Builds ApiRegionRepository objects for Dagger from four providers, one for each DAO the
 * repository needs. The constructor only stores the providers, and nothing is fetched until get()
 * runs. get() then pulls one value from each provider in a fixed order and passes them to
 * newInstance. create() is the static entry point a component uses to wire in the providers, and
 * newInstance builds the repository directly from DAO values that are already in hand.
 */
package ru.renneto.network.network.apiRegion;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.network.api.GeolocationDao;

public final class ApiRegionRepository_Factory implements Factory<ApiRegionRepository> {
  private final Provider<IncidentDao> incidentDaoProvider;

  private final Provider<ChatDao> chatDaoProvider;

  private final Provider<SipDao> sipDaoProvider;

  private final Provider<GeolocationDao> geolocationDaoProvider;

  public ApiRegionRepository_Factory(Provider<IncidentDao> incidentDaoProvider,
      Provider<ChatDao> chatDaoProvider, Provider<SipDao> sipDaoProvider,
      Provider<GeolocationDao> geolocationDaoProvider) {
    this.incidentDaoProvider = incidentDaoProvider;
    this.chatDaoProvider = chatDaoProvider;
    this.sipDaoProvider = sipDaoProvider;
    this.geolocationDaoProvider = geolocationDaoProvider;
  }

  @Override
  public ApiRegionRepository get() {
    // Every call asks each provider again, so whether the DAOs are shared between repositories
    // depends on how those providers are scoped.
    return newInstance(incidentDaoProvider.get(), chatDaoProvider.get(), sipDaoProvider.get(), geolocationDaoProvider.get());
  }

  public static ApiRegionRepository_Factory create(Provider<IncidentDao> incidentDaoProvider,
      Provider<ChatDao> chatDaoProvider, Provider<SipDao> sipDaoProvider,
      Provider<GeolocationDao> geolocationDaoProvider) {
    return new ApiRegionRepository_Factory(incidentDaoProvider, chatDaoProvider, sipDaoProvider, geolocationDaoProvider);
  }

  public static ApiRegionRepository newInstance(IncidentDao incidentDao, ChatDao chatDao,
      SipDao sipDao, GeolocationDao geolocationDao) {
    return new ApiRegionRepository(incidentDao, chatDao, sipDao, geolocationDao);
  }
}
