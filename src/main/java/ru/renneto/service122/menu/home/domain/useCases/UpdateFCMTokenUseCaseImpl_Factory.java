/*
 * Builds UpdateFCMTokenUseCaseImpl instances for injection. The stored ProfileApiRepository
 * provider is resolved inside get(), and its result is handed to newInstance for construction.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class UpdateFCMTokenUseCaseImpl_Factory implements Factory<UpdateFCMTokenUseCaseImpl> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public UpdateFCMTokenUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateFCMTokenUseCaseImpl get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static UpdateFCMTokenUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new UpdateFCMTokenUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  /**
   * Usable without a Provider when a repository is already at hand; get() delegates here, so both
   * paths share one constructor call.
   */
  public static UpdateFCMTokenUseCaseImpl newInstance(ProfileApiRepository profileApiRepository) {
    return new UpdateFCMTokenUseCaseImpl(profileApiRepository);
  }
}
