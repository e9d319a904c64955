/*
 * Supplies Dagger with a RemoveAvatarUseCase. get pulls a ProfileApiRepository from the stored
 * provider and passes it to the static provide method, which calls HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.RemoveAvatarUseCase;

public final class HomeModule_ProvideRemoveAvatarUseCaseFactory implements Factory<RemoveAvatarUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideRemoveAvatarUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  /**
   * No instance is kept between calls. Each call fetches the repository again and invokes the
   * module again.
   */
  @Override
  public RemoveAvatarUseCase get() {
    return provideRemoveAvatarUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideRemoveAvatarUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideRemoveAvatarUseCaseFactory(profileApiRepositoryProvider);
  }

  /**
   * Static, so no factory is needed. checkNotNullFromProvides converts a null from the module into
   * a NullPointerException.
   */
  public static RemoveAvatarUseCase provideRemoveAvatarUseCase(
      ProfileApiRepository profileApiRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideRemoveAvatarUseCase(profileApiRepository));
  }
}
