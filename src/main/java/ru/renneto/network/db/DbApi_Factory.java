/*
 * Wraps a Realm from its provider in a new DbApi on every get(), so each DbApi holds whichever
 * Realm the provider returns.
 */
package ru.renneto.network.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class DbApi_Factory implements Factory<DbApi> {
  private final Provider<Realm> realmProvider;

  public DbApi_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public DbApi get() {
    return newInstance(realmProvider.get());
  }

  public static DbApi_Factory create(Provider<Realm> realmProvider) {
    return new DbApi_Factory(realmProvider);
  }

  public static DbApi newInstance(Realm realm) {
    return new DbApi(realm);
  }
}
