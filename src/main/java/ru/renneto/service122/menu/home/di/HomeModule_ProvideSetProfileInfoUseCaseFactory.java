/*
 * Supplies SetProfileInfoUseCase for injection from two dependencies: get() fetches a
 * ProfileDbRepository and an UpdateProfileInfoUseCase from their providers and passes them, in
 * that order, to HomeModule.INSTANCE.provideSetProfileInfoUseCase. The static
 * provideSetProfileInfoUseCase can also be called directly with ready instances, bypassing both
 * providers.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileDbRepository;
import ru.renneto.service122.menu.home.domain.useCases.SetProfileInfoUseCase;
import ru.renneto.service122.menu.home.domain.useCases.UpdateProfileInfoUseCase;

public final class HomeModule_ProvideSetProfileInfoUseCaseFactory implements Factory<SetProfileInfoUseCase> {
  /**
   * Asked anew on each get(); the factory itself never stores the repository.
   */
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  /**
   * Also queried on each get(), after the database repository provider.
   */
  private final Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider;

  public HomeModule_ProvideSetProfileInfoUseCaseFactory(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.updateProfileInfoUseCaseProvider = updateProfileInfoUseCaseProvider;
  }

  @Override
  public SetProfileInfoUseCase get() {
    // Arguments are evaluated left to right, so if the database repository provider throws, the
    // update use case provider is never asked.
    return provideSetProfileInfoUseCase(profileDbRepositoryProvider.get(), updateProfileInfoUseCaseProvider.get());
  }

  public static HomeModule_ProvideSetProfileInfoUseCaseFactory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    return new HomeModule_ProvideSetProfileInfoUseCaseFactory(profileDbRepositoryProvider, updateProfileInfoUseCaseProvider);
  }

  public static SetProfileInfoUseCase provideSetProfileInfoUseCase(
      ProfileDbRepository profileDbRepository, UpdateProfileInfoUseCase upiuc) {
    // A null from the module method becomes a NullPointerException here rather than later at the
    // point of use.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideSetProfileInfoUseCase(profileDbRepository, upiuc));
  }
}
