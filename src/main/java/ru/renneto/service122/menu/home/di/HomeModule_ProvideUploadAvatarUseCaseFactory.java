/*
 * Supplies UploadAvatarUseCase for injection: get() takes a ProfileApiRepository from the held
 * provider and passes it to HomeModule.INSTANCE.provideUploadAvatarUseCase, and a null result is
 * rejected.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.UploadAvatarUseCase;

public final class HomeModule_ProvideUploadAvatarUseCaseFactory implements Factory<UploadAvatarUseCase> {
  /**
   * Queried on every get(); the factory holds no repository itself.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideUploadAvatarUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    // The repository is resolved again on each call before the module builds the use case.
    return provideUploadAvatarUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideUploadAvatarUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideUploadAvatarUseCaseFactory(profileApiRepositoryProvider);
  }

  public static UploadAvatarUseCase provideUploadAvatarUseCase(
      ProfileApiRepository profileApiRepository) {
    // A null result from the module method becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideUploadAvatarUseCase(profileApiRepository));
  }
}
