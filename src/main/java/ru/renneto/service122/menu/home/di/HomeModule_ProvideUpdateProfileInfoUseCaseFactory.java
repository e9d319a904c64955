/*
 * Supplies UpdateProfileInfoUseCase for injection: get() takes a ProfileApiRepository from the
 * held provider and passes it to HomeModule.INSTANCE.provideUpdateProfileInfoUseCase, and a null
 * result is rejected.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;
import ru.renneto.service122.menu.home.domain.useCases.UpdateProfileInfoUseCase;

public final class HomeModule_ProvideUpdateProfileInfoUseCaseFactory implements Factory<UpdateProfileInfoUseCase> {
  /**
   * Queried on every get(); nothing is cached in this class.
   */
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public HomeModule_ProvideUpdateProfileInfoUseCaseFactory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateProfileInfoUseCase get() {
    // The repository is resolved again on each call before the module builds the use case.
    return provideUpdateProfileInfoUseCase(profileApiRepositoryProvider.get());
  }

  public static HomeModule_ProvideUpdateProfileInfoUseCaseFactory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new HomeModule_ProvideUpdateProfileInfoUseCaseFactory(profileApiRepositoryProvider);
  }

  public static UpdateProfileInfoUseCase provideUpdateProfileInfoUseCase(
      ProfileApiRepository profileApiRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideUpdateProfileInfoUseCase(profileApiRepository));
  }
}
