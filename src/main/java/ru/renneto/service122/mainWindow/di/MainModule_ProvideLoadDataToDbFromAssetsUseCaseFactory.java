/*
 * Turns an AssetsRepository into a LoadDataToDbFromAssetsUseCase by calling MainModule's provide
 * method. When MainModule_ProvideAssetsRepositoryFactory backs the provider, each get() chains
 * through it, so one request for a use case also fetches a DbApi and builds a repository before
 * this module method runs.
 */
package ru.renneto.service122.mainWindow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.assets.AssetsRepository;
import ru.renneto.service122.mainWindow.domain.LoadDataToDbFromAssetsUseCase;

public final class MainModule_ProvideLoadDataToDbFromAssetsUseCaseFactory implements Factory<LoadDataToDbFromAssetsUseCase> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  public MainModule_ProvideLoadDataToDbFromAssetsUseCaseFactory(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  @Override
  public LoadDataToDbFromAssetsUseCase get() {
    // Nothing is cached here: each call asks the provider and the module again, so any scoping has
    // to come from the provider passed in.
    return provideLoadDataToDbFromAssetsUseCase(assetsRepositoryProvider.get());
  }

  public static MainModule_ProvideLoadDataToDbFromAssetsUseCaseFactory create(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    return new MainModule_ProvideLoadDataToDbFromAssetsUseCaseFactory(assetsRepositoryProvider);
  }

  public static LoadDataToDbFromAssetsUseCase provideLoadDataToDbFromAssetsUseCase(
      AssetsRepository assetsRepository) {
    // A null result from the module method raises NullPointerException here instead of reaching
    // the class that gets the use case.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideLoadDataToDbFromAssetsUseCase(assetsRepository));
  }
}
