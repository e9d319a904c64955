/*
 * Builds GetAllRegionsUseCaseImpl for injection: get() takes a RegionsRepository from the held
 * provider and passes it to the constructor through newInstance, so every get() returns a newly
 * constructed object with no null check.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.RegionsRepository;

public final class GetAllRegionsUseCaseImpl_Factory implements Factory<GetAllRegionsUseCaseImpl> {
  /**
   * Queried on each get() call; nothing is cached here.
   */
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public GetAllRegionsUseCaseImpl_Factory(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  @Override
  public GetAllRegionsUseCaseImpl get() {
    return newInstance(regionsRepositoryProvider.get());
  }

  public static GetAllRegionsUseCaseImpl_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new GetAllRegionsUseCaseImpl_Factory(regionsRepositoryProvider);
  }

  public static GetAllRegionsUseCaseImpl newInstance(RegionsRepository regionsRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new GetAllRegionsUseCaseImpl(regionsRepository);
  }
}
