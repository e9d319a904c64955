/*
 * Supplies Dagger with a GetQrCodeUseCase. get takes a ProfileApiRepository from its provider and
 * passes it to the static provide method, which delegates to HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.GetQrCodeUseCase;

public final class HomeModule_ProvideGetQrCodeUseCaseFactory implements Factory<GetQrCodeUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideGetQrCodeUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  /**
   * Each call fetches the repository again and invokes the module again. This class keeps no
   * instance between calls.
   */
  @Override
  public GetQrCodeUseCase get() {
    return provideGetQrCodeUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideGetQrCodeUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideGetQrCodeUseCaseFactory(profileApiRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException, so callers
   * never receive null.
   */
  public static GetQrCodeUseCase provideGetQrCodeUseCase(
      ProfileApiRepository profileApiRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideGetQrCodeUseCase(profileApiRepository));
  }
}
