/*
 * Supplies Dagger with a DeleteQrCodeUrlUseCase. On each get it takes a ProfileApiRepository from
 * the stored provider and passes it to HomeModule.INSTANCE through the static provide method.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.DeleteQrCodeUrlUseCase;

public final class HomeModule_ProvideDeleteQrCodeUrlUseCaseFactory implements Factory<DeleteQrCodeUrlUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideDeleteQrCodeUrlUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  /**
   * No result is kept. Every call fetches the repository again and invokes the module method
   * again.
   */
  @Override
  public DeleteQrCodeUrlUseCase get() {
    return provideDeleteQrCodeUrlUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideDeleteQrCodeUrlUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideDeleteQrCodeUrlUseCaseFactory(profileApiRepositoryProvider);
  }

  /**
   * If the module returns null instead of a use case, checkNotNullFromProvides throws a
   * NullPointerException.
   */
  public static DeleteQrCodeUrlUseCase provideDeleteQrCodeUrlUseCase(
      ProfileApiRepository profileApiRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideDeleteQrCodeUrlUseCase(profileApiRepository));
  }
}
