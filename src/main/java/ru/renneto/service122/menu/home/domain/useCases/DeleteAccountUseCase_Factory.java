/*
 * Builds DeleteAccountUseCase for injection: get() takes a ProfileApiRepository from the held
 * provider and passes it to the class constructor through newInstance, so every get() returns a
 * newly constructed object and no null check is applied.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  /**
   * Queried on each get() call; nothing is cached here.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public DeleteAccountUseCase_Factory(Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(profileApiRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(ProfileApiRepository profileApiRepository) {
    // Callable directly with an existing repository, bypassing the provider.
    return new DeleteAccountUseCase(profileApiRepository);
  }
}
