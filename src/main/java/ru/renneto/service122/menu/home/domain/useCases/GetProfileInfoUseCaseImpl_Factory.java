/*
 * Builds GetProfileInfoUseCaseImpl for injection: get() takes a ProfileDbRepository from the held
 * provider and passes it to the constructor through newInstance, so every get() returns a newly
 * constructed object and no null check is applied.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileDbRepository;

public final class GetProfileInfoUseCaseImpl_Factory implements Factory<GetProfileInfoUseCaseImpl> {
  /**
   * Queried on each get() call; nothing is cached here.
   */
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  public GetProfileInfoUseCaseImpl_Factory(
      Provider<ProfileDbRepository> profileDbRepositoryProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
  }

  @Override
  public GetProfileInfoUseCaseImpl get() {
    return newInstance(profileDbRepositoryProvider.get());
  }

  public static GetProfileInfoUseCaseImpl_Factory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider) {
    return new GetProfileInfoUseCaseImpl_Factory(profileDbRepositoryProvider);
  }

  public static GetProfileInfoUseCaseImpl newInstance(ProfileDbRepository profileDbRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new GetProfileInfoUseCaseImpl(profileDbRepository);
  }
}
