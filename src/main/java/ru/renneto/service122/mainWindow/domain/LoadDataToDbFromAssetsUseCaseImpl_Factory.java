/*
 * Builds LoadDataToDbFromAssetsUseCaseImpl instances for Dagger. The constructor stores one
 * AssetsRepository provider. get pulls a repository from that provider and hands it to
 * newInstance, which calls the use case constructor.
 */
package ru.renneto.service122.mainWindow.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.assets.AssetsRepository;

public final class LoadDataToDbFromAssetsUseCaseImpl_Factory implements Factory<LoadDataToDbFromAssetsUseCaseImpl> {
  private final Provider<AssetsRepository> assetsRepositoryProvider;

  public LoadDataToDbFromAssetsUseCaseImpl_Factory(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    this.assetsRepositoryProvider = assetsRepositoryProvider;
  }

  /**
   * Returns a new use case object on every call; whether the repository inside is shared depends
   * on what the provider returns.
   */
  @Override
  public LoadDataToDbFromAssetsUseCaseImpl get() {
    return newInstance(assetsRepositoryProvider.get());
  }

  public static LoadDataToDbFromAssetsUseCaseImpl_Factory create(
      Provider<AssetsRepository> assetsRepositoryProvider) {
    return new LoadDataToDbFromAssetsUseCaseImpl_Factory(assetsRepositoryProvider);
  }

  public static LoadDataToDbFromAssetsUseCaseImpl newInstance(AssetsRepository assetsRepository) {
    return new LoadDataToDbFromAssetsUseCaseImpl(assetsRepository);
  }
}
