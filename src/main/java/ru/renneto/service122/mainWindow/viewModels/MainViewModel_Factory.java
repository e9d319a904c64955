/*
 * Creates MainViewModel objects for Dagger from a LoadDataToDbFromAssetsUseCase provider. get
 * resolves the use case and passes it through newInstance to the constructor, while create wraps a
 * provider in a new factory.
 */
package ru.renneto.service122.mainWindow.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.mainWindow.domain.LoadDataToDbFromAssetsUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LoadDataToDbFromAssetsUseCase> loadDataToDbFromAssetsUseCaseProvider;

  public MainViewModel_Factory(
      Provider<LoadDataToDbFromAssetsUseCase> loadDataToDbFromAssetsUseCaseProvider) {
    this.loadDataToDbFromAssetsUseCaseProvider = loadDataToDbFromAssetsUseCaseProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model rather than a cached one.
   */
  @Override
  public MainViewModel get() {
    return newInstance(loadDataToDbFromAssetsUseCaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<LoadDataToDbFromAssetsUseCase> loadDataToDbFromAssetsUseCaseProvider) {
    return new MainViewModel_Factory(loadDataToDbFromAssetsUseCaseProvider);
  }

  public static MainViewModel newInstance(
      LoadDataToDbFromAssetsUseCase loadDataToDbFromAssetsUseCase) {
    return new MainViewModel(loadDataToDbFromAssetsUseCase);
  }
}
