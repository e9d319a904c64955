/*
 * Supplies UpdateFCMTokenUseCase for injection: get() takes a ProfileApiRepository from the held
 * provider and hands it to HomeModule.INSTANCE.provideUpdateFCMTokenUseCase, and a null result is
 * rejected.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.UpdateFCMTokenUseCase;

public final class HomeModule_ProvideUpdateFCMTokenUseCaseFactory implements Factory<UpdateFCMTokenUseCase> {
  /**
   * Queried on every get(); no instance is kept in this factory.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideUpdateFCMTokenUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateFCMTokenUseCase get() {
    // Each call resolves the repository again before asking the module for the use case.
    return provideUpdateFCMTokenUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideUpdateFCMTokenUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideUpdateFCMTokenUseCaseFactory(profileApiRepositoryProvider);
  }

  public static UpdateFCMTokenUseCase provideUpdateFCMTokenUseCase(
      ProfileApiRepository profileApiRepository) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideUpdateFCMTokenUseCase(profileApiRepository));
  }
}
