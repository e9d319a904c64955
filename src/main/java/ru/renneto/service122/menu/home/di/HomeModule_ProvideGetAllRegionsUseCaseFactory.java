/*
 * Supplies Dagger with a GetAllRegionsUseCase. get pulls a RegionsRepository from its provider and
 * passes it to the static provide method, which delegates to HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.RegionsRepository;
import ru.renneto.service122.menu.home.domain.useCases.GetAllRegionsUseCase;

public final class HomeModule_ProvideGetAllRegionsUseCaseFactory implements Factory<GetAllRegionsUseCase> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public HomeModule_ProvideGetAllRegionsUseCaseFactory(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  /**
   * Each call asks the provider again and calls the module again. Whether callers share one
   * repository depends only on what that provider returns.
   */
  @Override
  public GetAllRegionsUseCase get() {
    return provideGetAllRegionsUseCase(regionsRepositoryProvider.get());
  }

  public static HomeModule_ProvideGetAllRegionsUseCaseFactory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new HomeModule_ProvideGetAllRegionsUseCaseFactory(regionsRepositoryProvider);
  }

  /**
   * Callable without a factory instance. A null from the module becomes a NullPointerException
   * through checkNotNullFromProvides.
   */
  public static GetAllRegionsUseCase provideGetAllRegionsUseCase(
      RegionsRepository regionsRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetAllRegionsUseCase(regionsRepository));
  }
}
