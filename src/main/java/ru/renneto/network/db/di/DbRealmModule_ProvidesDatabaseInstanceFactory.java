package ru.renneto.network.db.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Delegates to the shared DbRealmModule.INSTANCE, which turns the application Context into a
 * Realm.
 */
public final class DbRealmModule_ProvidesDatabaseInstanceFactory implements Factory<Realm> {
  private final Provider<Context> appContextProvider;

  public DbRealmModule_ProvidesDatabaseInstanceFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Realm get() {
    return providesDatabaseInstance(appContextProvider.get());
  }

  public static DbRealmModule_ProvidesDatabaseInstanceFactory create(
      Provider<Context> appContextProvider) {
    return new DbRealmModule_ProvidesDatabaseInstanceFactory(appContextProvider);
  }

  public static Realm providesDatabaseInstance(Context appContext) {
    // The module's result passes through checkNotNullFromProvides, so a null Realm causes a
    // NullPointerException here instead of being injected downstream.
    return Preconditions.checkNotNullFromProvides(DbRealmModule.INSTANCE.providesDatabaseInstance(appContext));
  }
}
