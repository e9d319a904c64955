/*
 * Builds LoadAvatarUseCaseImpl for injection: get() takes a ProfileApiRepository from the held
 * provider and passes it to the constructor through newInstance, so every get() returns a newly
 * constructed object with no null check.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class LoadAvatarUseCaseImpl_Factory implements Factory<LoadAvatarUseCaseImpl> {
  /**
   * Queried on each get() call; nothing is cached here.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public LoadAvatarUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public LoadAvatarUseCaseImpl get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static LoadAvatarUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new LoadAvatarUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  public static LoadAvatarUseCaseImpl newInstance(ProfileApiRepository profileApiRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new LoadAvatarUseCaseImpl(profileApiRepository);
  }
}
