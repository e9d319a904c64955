/*
 * Supplies Dagger with a LoadProfileInfoUseCase that depends on a ProfileApiRepository. get reads
 * the repository from its provider and hands it to the static provide method, which delegates to
 * HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.LoadProfileInfoUseCase;

public final class HomeModule_ProvideLoadProfileInfoUseCaseFactory implements Factory<LoadProfileInfoUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideLoadProfileInfoUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  /**
   * Each call asks the provider again and builds through the module again. Any sharing of the
   * repository is decided by the provider, not here.
   */
  @Override
  public LoadProfileInfoUseCase get() {
    return provideLoadProfileInfoUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideLoadProfileInfoUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideLoadProfileInfoUseCaseFactory(profileApiRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
   * never yields null.
   */
  public static LoadProfileInfoUseCase provideLoadProfileInfoUseCase(
      ProfileApiRepository profileApiRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideLoadProfileInfoUseCase(profileApiRepository));
  }
}
