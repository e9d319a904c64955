/*
 * Supplies Dagger with a GetRegionByCodeUseCase built by the module method
 * provideGetRegionByNameUseCase. get pulls a RegionsRepository from its provider and passes it
 * through the static provide method to HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.RegionsRepository;
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByCodeUseCase;

public final class HomeModule_ProvideGetRegionByNameUseCaseFactory implements Factory<GetRegionByCodeUseCase> {
  private final Provider<RegionsRepository> regionsRepositoryProvider;

  public HomeModule_ProvideGetRegionByNameUseCaseFactory(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    this.regionsRepositoryProvider = regionsRepositoryProvider;
  }

  /**
   * The declared type is GetRegionByCodeUseCase, and this factory is bound for that type. Each
   * call asks the provider and the module again.
   */
  @Override
  public GetRegionByCodeUseCase get() {
    return provideGetRegionByNameUseCase(regionsRepositoryProvider.get());
  }

  public static HomeModule_ProvideGetRegionByNameUseCaseFactory create(
      Provider<RegionsRepository> regionsRepositoryProvider) {
    return new HomeModule_ProvideGetRegionByNameUseCaseFactory(regionsRepositoryProvider);
  }

  /**
   * Static, so it works without a factory instance. A null from the module raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static GetRegionByCodeUseCase provideGetRegionByNameUseCase(
      RegionsRepository regionsRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetRegionByNameUseCase(regionsRepository));
  }
}
