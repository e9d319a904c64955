/*
 * Creates RegionDefinition objects from a DbApi, which get() takes from the provider on each call.
 * create wraps a provider in a new factory, and newInstance builds the object directly from a
 * DbApi already in hand.
 */
package ru.renneto.service122.helpers.location;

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

  public static RegionDefinition newInstance(DbApi dbApi) {
    return new RegionDefinition(dbApi);
  }
}
