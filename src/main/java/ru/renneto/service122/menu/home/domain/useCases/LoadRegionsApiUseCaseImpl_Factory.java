/*
 * Builds LoadRegionsApiUseCaseImpl for injection: get() takes a RegionsRepository from the held
 * provider and passes it to the constructor through newInstance, so every get() returns a newly
 * constructed object with no null check.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.RegionsRepository;

public final class LoadRegionsApiUseCaseImpl_Factory implements Factory<LoadRegionsApiUseCaseImpl> {
  /**
   * Queried on each get() call; nothing is cached here.
   */
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public LoadRegionsApiUseCaseImpl_Factory(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  @Override
  public LoadRegionsApiUseCaseImpl get() {
    return newInstance(regionsRepositoryProvider.get());
  }

  public static LoadRegionsApiUseCaseImpl_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new LoadRegionsApiUseCaseImpl_Factory(regionsRepositoryProvider);
  }

  public static LoadRegionsApiUseCaseImpl newInstance(RegionsRepository regionsRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new LoadRegionsApiUseCaseImpl(regionsRepository);
  }
}
