/*
 * Supplies Dagger with a CreateProfileUseCase built from a ProfileDbRepository and an
 * UpdateProfileInfoUseCase. get takes both dependencies from the providers stored at construction
 * and passes them to the static provideCreateProfileUseCase, which hands them to
 * HomeModule.INSTANCE and rejects a null result.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileDbRepository;
import ru.renneto.service122.menu.home.domain.useCases.CreateProfileUseCase;
import ru.renneto.service122.menu.home.domain.useCases.UpdateProfileInfoUseCase;

public final class HomeModule_ProvideCreateProfileUseCaseFactory implements Factory<CreateProfileUseCase> {
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  private final Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider;

  public HomeModule_ProvideCreateProfileUseCaseFactory(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.updateProfileInfoUseCaseProvider = updateProfileInfoUseCaseProvider;
  }

  /**
   * Nothing is cached here. Every call asks both providers again and builds through the module
   * again. Java evaluates arguments left to right, so the repository provider is asked before the
   * update use case provider.
   */
  @Override
  public CreateProfileUseCase get() {
    return provideCreateProfileUseCase(profileDbRepositoryProvider.get(), updateProfileInfoUseCaseProvider.get());
  }

  public static HomeModule_ProvideCreateProfileUseCaseFactory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    return new HomeModule_ProvideCreateProfileUseCaseFactory(profileDbRepositoryProvider, updateProfileInfoUseCaseProvider);
  }

  /**
   * Static, so callers holding the two objects can build the use case without a factory.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static CreateProfileUseCase provideCreateProfileUseCase(
      ProfileDbRepository profileDbRepository, UpdateProfileInfoUseCase updateProfileInfoUseCase) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideCreateProfileUseCase(profileDbRepository, updateProfileInfoUseCase));
  }
}
