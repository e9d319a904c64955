/*
 * Supplies UpdateHuaweiTokenUseCase for injection: get() takes a ProfileApiRepository from the
 * held provider and hands it to HomeModule.INSTANCE.provideUpdateHuaweiTokenUseCase, and a null
 * result is rejected.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.UpdateHuaweiTokenUseCase;

public final class HomeModule_ProvideUpdateHuaweiTokenUseCaseFactory implements Factory<UpdateHuaweiTokenUseCase> {
  /**
   * Queried on every get(); the factory keeps no repository of its own.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideUpdateHuaweiTokenUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateHuaweiTokenUseCase get() {
    // Each call resolves the repository again before asking the module for the use case.
    return provideUpdateHuaweiTokenUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideUpdateHuaweiTokenUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideUpdateHuaweiTokenUseCaseFactory(profileApiRepositoryProvider);
  }

  public static UpdateHuaweiTokenUseCase provideUpdateHuaweiTokenUseCase(
      ProfileApiRepository profileApiRepository) {
    // A null from the module method is turned into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideUpdateHuaweiTokenUseCase(profileApiRepository));
  }
}
