/*
 * Supplies UpdateProfileInfoUseCaseImpl objects to Dagger, constructing each one from the
 * repository that the held ProfileApiRepository provider returns when get() runs.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class UpdateProfileInfoUseCaseImpl_Factory implements Factory<UpdateProfileInfoUseCaseImpl> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public UpdateProfileInfoUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateProfileInfoUseCaseImpl get() {
    // Does no caching: each get() yields a distinct instance, though the repository inside may be
    // shared if its binding is scoped.
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static UpdateProfileInfoUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new UpdateProfileInfoUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  public static UpdateProfileInfoUseCaseImpl newInstance(
      ProfileApiRepository profileApiRepository) {
    return new UpdateProfileInfoUseCaseImpl(profileApiRepository);
  }
}
