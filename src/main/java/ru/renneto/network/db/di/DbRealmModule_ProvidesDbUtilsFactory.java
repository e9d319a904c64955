/*
 * Supplies DbApi through DbRealmModule.providesDbUtils rather than by calling the DbApi
 * constructor directly. get() resolves a Realm, the static method passes it to the module's shared
 * INSTANCE, and the returned value is null-checked before use.
 */
package ru.renneto.network.db.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

public final class DbRealmModule_ProvidesDbUtilsFactory implements Factory<DbApi> {
  private final Provider<Realm> realmProvider;

  public DbRealmModule_ProvidesDbUtilsFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public DbApi get() {
    return providesDbUtils(realmProvider.get());
  }

  public static DbRealmModule_ProvidesDbUtilsFactory create(Provider<Realm> realmProvider) {
    return new DbRealmModule_ProvidesDbUtilsFactory(realmProvider);
  }

  public static DbApi providesDbUtils(Realm realm) {
    // A null return from the module triggers a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(DbRealmModule.INSTANCE.providesDbUtils(realm));
  }
}
