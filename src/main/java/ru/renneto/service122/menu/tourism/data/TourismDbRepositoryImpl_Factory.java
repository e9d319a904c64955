/*
 * Supplies TourismDbRepositoryImpl objects from a single stored DbApi provider. get resolves the
 * provider and passes the DbApi to newInstance, which calls the constructor, so each get gives a
 * new repository. create only wraps the provider.
 */
package ru.renneto.service122.menu.tourism.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

public final class TourismDbRepositoryImpl_Factory implements Factory<TourismDbRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  public TourismDbRepositoryImpl_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public TourismDbRepositoryImpl get() {
    return newInstance(dbApiProvider.get());
  }

  public static TourismDbRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider) {
    return new TourismDbRepositoryImpl_Factory(dbApiProvider);
  }

  public static TourismDbRepositoryImpl newInstance(DbApi dbApi) {
    return new TourismDbRepositoryImpl(dbApi);
  }
}
