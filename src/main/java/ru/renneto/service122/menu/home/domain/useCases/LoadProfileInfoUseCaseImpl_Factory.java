/*
 * Builds LoadProfileInfoUseCaseImpl for injection: get() takes a ProfileApiRepository from the
 * held provider and passes it to the constructor through newInstance, so every get() returns a
 * newly constructed object and no null check is applied.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class LoadProfileInfoUseCaseImpl_Factory implements Factory<LoadProfileInfoUseCaseImpl> {
  /**
   * Queried on each get() call; the factory keeps no repository.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public LoadProfileInfoUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public LoadProfileInfoUseCaseImpl get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static LoadProfileInfoUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new LoadProfileInfoUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  public static LoadProfileInfoUseCaseImpl newInstance(
      ProfileApiRepository profileApiRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new LoadProfileInfoUseCaseImpl(profileApiRepository);
  }
}
