/*
 * Supplies RegionDefinition objects to Dagger. Each get call pulls a DbApi from the stored
 * provider and constructs a new RegionDefinition, with no caching here.
 */
package ru.renneto.service122;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

public final class RegionDefinition_Factory implements Factory<RegionDefinition> {
  private final Provider<DbApi> dbApiProvider;

  public RegionDefinition_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public RegionDefinition get() {
    return newInstance(dbApiProvider.get());
  }

  public static RegionDefinition_Factory create(Provider<DbApi> dbApiProvider) {
    return new RegionDefinition_Factory(dbApiProvider);
  }

  /**
   * Builds directly from a given DbApi, skipping the provider; get delegates here.
   */
  public static RegionDefinition newInstance(DbApi dbApi) {
    return new RegionDefinition(dbApi);
  }
}
