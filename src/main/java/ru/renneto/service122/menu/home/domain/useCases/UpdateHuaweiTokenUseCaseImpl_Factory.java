/*
 * Creates UpdateHuaweiTokenUseCaseImpl objects by pulling a ProfileApiRepository from its provider
 * at get() time and passing it to the single-argument constructor.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class UpdateHuaweiTokenUseCaseImpl_Factory implements Factory<UpdateHuaweiTokenUseCaseImpl> {
  /**
   * Held rather than resolved at construction, which defers obtaining a repository until the first
   * get() call.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public UpdateHuaweiTokenUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateHuaweiTokenUseCaseImpl get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static UpdateHuaweiTokenUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new UpdateHuaweiTokenUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  /**
   * Direct constructor wrapper that returns a fresh object on every call, whether reached from
   * get() or called statically.
   */
  public static UpdateHuaweiTokenUseCaseImpl newInstance(
      ProfileApiRepository profileApiRepository) {
    return new UpdateHuaweiTokenUseCaseImpl(profileApiRepository);
  }
}
