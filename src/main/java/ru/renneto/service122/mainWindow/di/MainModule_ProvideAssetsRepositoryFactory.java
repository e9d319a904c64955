/*
 * Supplies AssetsRepository for Dagger: get() fetches a DbApi from the provider and passes it to
 * MainModule.INSTANCE.provideAssetsRepository.
 */
package ru.renneto.service122.mainWindow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.assets.AssetsRepository;
import ru.renneto.network.db.DbApi;

public final class MainModule_ProvideAssetsRepositoryFactory implements Factory<AssetsRepository> {
  private final Provider<DbApi> dbApiProvider;

  public MainModule_ProvideAssetsRepositoryFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public AssetsRepository get() {
    return provideAssetsRepository(dbApiProvider.get());
  }

  public static MainModule_ProvideAssetsRepositoryFactory create(Provider<DbApi> dbApiProvider) {
    return new MainModule_ProvideAssetsRepositoryFactory(dbApiProvider);
  }

  public static AssetsRepository provideAssetsRepository(DbApi dbApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideAssetsRepository(dbApi));
  }
}
