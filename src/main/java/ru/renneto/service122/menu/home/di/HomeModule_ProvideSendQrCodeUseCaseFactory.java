/*
 * Supplies Dagger with a SendQrCodeUseCase. get takes a ProfileApiRepository from the stored
 * provider and passes it to the static provide method, which calls HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.SendQrCodeUseCase;

public final class HomeModule_ProvideSendQrCodeUseCaseFactory implements Factory<SendQrCodeUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideSendQrCodeUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  /**
   * Each call fetches the repository again and invokes the module method again. No result is
   * retained.
   */
  @Override
  public SendQrCodeUseCase get() {
    return provideSendQrCodeUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideSendQrCodeUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideSendQrCodeUseCaseFactory(profileApiRepositoryProvider);
  }

  /**
   * Usable directly with a repository in hand. checkNotNullFromProvides throws a
   * NullPointerException when the module yields null.
   */
  public static SendQrCodeUseCase provideSendQrCodeUseCase(
      ProfileApiRepository profileApiRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideSendQrCodeUseCase(profileApiRepository));
  }
}
