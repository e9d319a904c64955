/*
 * Builds RemoveAvatarUseCaseImpl objects for Dagger's dependency graph. The factory holds a
 * Provider for the ProfileApiRepository. On each get(), it asks that provider for a repository and
 * passes it to the constructor through newInstance.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class RemoveAvatarUseCaseImpl_Factory implements Factory<RemoveAvatarUseCaseImpl> {
  /**
   * Looked up again on every get(), so which repository instance arrives depends on how the
   * provider's binding is scoped.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public RemoveAvatarUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public RemoveAvatarUseCaseImpl get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static RemoveAvatarUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new RemoveAvatarUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  public static RemoveAvatarUseCaseImpl newInstance(
      ProfileApiRepository profileApiRepository) {
    return new RemoveAvatarUseCaseImpl(profileApiRepository);
  }
}
