/*
 * Supplies Dagger with a LoadRegionsApiUseCase. get takes a RegionsRepository from the stored
 * provider and passes it to the static provide method, which calls HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.RegionsRepository;
import ru.renneto.service122.menu.home.domain.useCases.LoadRegionsApiUseCase;

public final class HomeModule_ProvideLoadRegionsApiUseCaseFactory implements Factory<LoadRegionsApiUseCase> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public HomeModule_ProvideLoadRegionsApiUseCaseFactory(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  /**
   * No result is retained. Every call reads the provider again and calls the module again.
   */
  @Override
  public LoadRegionsApiUseCase get() {
    return provideLoadRegionsApiUseCase(regionsRepositoryProvider.get());
  }

  public static HomeModule_ProvideLoadRegionsApiUseCaseFactory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new HomeModule_ProvideLoadRegionsApiUseCaseFactory(regionsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository. A null from the module becomes a
   * NullPointerException via checkNotNullFromProvides.
   */
  public static LoadRegionsApiUseCase provideLoadRegionsApiUseCase(
      RegionsRepository regionsRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideLoadRegionsApiUseCase(regionsRepository));
  }
}
