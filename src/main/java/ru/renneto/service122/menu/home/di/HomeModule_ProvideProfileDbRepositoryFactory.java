/*
 * Supplies Dagger with a ProfileDbRepository built from a DbApi. get fetches the DbApi from its
 * provider and passes it to HomeModule.INSTANCE through the static provide method.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.service122.menu.home.domain.ProfileDbRepository;

public final class HomeModule_ProvideProfileDbRepositoryFactory implements Factory<ProfileDbRepository> {
  private final Provider<DbApi> dbApiProvider;

  public HomeModule_ProvideProfileDbRepositoryFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  /**
   * Every call asks the provider again and the module again. Nothing is held here.
   */
  @Override
  public ProfileDbRepository get() {
    return provideProfileDbRepository(dbApiProvider.get());
  }

  public static HomeModule_ProvideProfileDbRepositoryFactory create(Provider<DbApi> dbApiProvider) {
    return new HomeModule_ProvideProfileDbRepositoryFactory(dbApiProvider);
  }

  /**
   * A null from the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static ProfileDbRepository provideProfileDbRepository(DbApi dbApi) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideProfileDbRepository(dbApi));
  }
}
