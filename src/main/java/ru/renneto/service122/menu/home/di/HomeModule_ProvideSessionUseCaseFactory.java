/*
 * Supplies SessionUseCase for injection: get() pulls a ProfileApiRepository from the held provider
 * and passes it to HomeModule.INSTANCE.provideSessionUseCase, and a null result is rejected before
 * it reaches the caller.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.SessionUseCase;

public final class HomeModule_ProvideSessionUseCaseFactory implements Factory<SessionUseCase> {
  /**
   * Queried on every get() call; this class keeps no instance, so any reuse of the repository
   * depends on how this provider is set up.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideSessionUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public SessionUseCase get() {
    return provideSessionUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideSessionUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideSessionUseCaseFactory(profileApiRepositoryProvider);
  }

  public static SessionUseCase provideSessionUseCase(ProfileApiRepository profileApiRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideSessionUseCase(profileApiRepository));
  }
}
