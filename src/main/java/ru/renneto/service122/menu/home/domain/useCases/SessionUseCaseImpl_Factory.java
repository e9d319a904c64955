/*
 * Creates SessionUseCaseImpl instances for injection, pairing a single ProfileApiRepository
 * provider with a constructor call made fresh on each get().
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class SessionUseCaseImpl_Factory implements Factory<SessionUseCaseImpl> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public SessionUseCaseImpl_Factory(Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public SessionUseCaseImpl get() {
    // Returns a new SessionUseCaseImpl per call, built around whatever repository the provider
    // returns.
    return newInstance(profileApiRepositoryProvider.get());
  }

  /**
   * Only stores the provider; no repository is requested until get() is called.
   */
  public static SessionUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new SessionUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  public static SessionUseCaseImpl newInstance(ProfileApiRepository profileApiRepository) {
    return new SessionUseCaseImpl(profileApiRepository);
  }
}
