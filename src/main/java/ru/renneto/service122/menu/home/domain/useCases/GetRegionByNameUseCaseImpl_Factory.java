/*
 * Builds GetRegionByNameUseCaseImpl for injection: get() takes a RegionsRepository from the held
 * provider and passes it to the constructor through newInstance, so every get() returns a newly
 * constructed object with no null check.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.RegionsRepository;

public final class GetRegionByNameUseCaseImpl_Factory implements Factory<GetRegionByNameUseCaseImpl> {
  /**
   * Queried on each get() call; nothing is cached here.
   */
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public GetRegionByNameUseCaseImpl_Factory(Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  @Override
  public GetRegionByNameUseCaseImpl get() {
    return newInstance(regionsRepositoryProvider.get());
  }

  public static GetRegionByNameUseCaseImpl_Factory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new GetRegionByNameUseCaseImpl_Factory(regionsRepositoryProvider);
  }

  public static GetRegionByNameUseCaseImpl newInstance(RegionsRepository regionsRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new GetRegionByNameUseCaseImpl(regionsRepository);
  }
}
