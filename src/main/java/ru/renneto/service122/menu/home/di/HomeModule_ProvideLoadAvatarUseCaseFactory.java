/*
 * Supplies Dagger with a LoadAvatarUseCase. get takes a ProfileApiRepository from the stored
 * provider and passes it to the static provide method, which calls HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.LoadAvatarUseCase;

public final class HomeModule_ProvideLoadAvatarUseCaseFactory implements Factory<LoadAvatarUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideLoadAvatarUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  /**
   * Nothing is cached. Every call fetches the repository again and calls the module method again.
   */
  @Override
  public LoadAvatarUseCase get() {
    return provideLoadAvatarUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideLoadAvatarUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideLoadAvatarUseCaseFactory(profileApiRepositoryProvider);
  }

  /**
   * Usable directly with a repository already in hand. checkNotNullFromProvides throws a
   * NullPointerException when the module returns null.
   */
  public static LoadAvatarUseCase provideLoadAvatarUseCase(
      ProfileApiRepository profileApiRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideLoadAvatarUseCase(profileApiRepository));
  }
}
