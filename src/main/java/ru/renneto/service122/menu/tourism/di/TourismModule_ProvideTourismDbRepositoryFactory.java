/*
 * Supplies a TourismDbRepository by reading a DbApi from its provider and handing it to
 * TourismModule.INSTANCE. The static provide method lets a caller that already holds a DbApi skip
 * the provider.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.service122.menu.tourism.domain.TourismDbRepository;

public final class TourismModule_ProvideTourismDbRepositoryFactory implements Factory<TourismDbRepository> {
  private final Provider<DbApi> dbApiProvider;

  public TourismModule_ProvideTourismDbRepositoryFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public TourismDbRepository get() {
    // The DbApi is fetched on each call rather than at construction, and no repository is kept by
    // this factory.
    return provideTourismDbRepository(dbApiProvider.get());
  }

  public static TourismModule_ProvideTourismDbRepositoryFactory create(Provider<DbApi> dbApiProvider) {
    return new TourismModule_ProvideTourismDbRepositoryFactory(dbApiProvider);
  }

  public static TourismDbRepository provideTourismDbRepository(DbApi dbApi) {
    // A null result from the module causes an exception here rather than a null repository.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideTourismDbRepository(dbApi));
  }
}
