/*
 * Assembles SetProfileInfoUseCaseImpl from two dependencies, a ProfileDbRepository and an
 * UpdateProfileInfoUseCase, each reached through its own Provider. get() resolves both providers,
 * database repository first. It then passes them in that order to newInstance, which invokes the
 * two-argument constructor.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileDbRepository;

public final class SetProfileInfoUseCaseImpl_Factory implements Factory<SetProfileInfoUseCaseImpl> {
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  /**
   * Injected as another use case rather than a repository, so the built object also depends on the
   * UpdateProfileInfoUseCase binding being available.
   */
  private final Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider;

  public SetProfileInfoUseCaseImpl_Factory(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.updateProfileInfoUseCaseProvider = updateProfileInfoUseCaseProvider;
  }

  @Override
  public SetProfileInfoUseCaseImpl get() {
    return newInstance(profileDbRepositoryProvider.get(), updateProfileInfoUseCaseProvider.get());
  }

  public static SetProfileInfoUseCaseImpl_Factory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    return new SetProfileInfoUseCaseImpl_Factory(profileDbRepositoryProvider, updateProfileInfoUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: the database repository comes first and the update
   * use case second.
   */
  public static SetProfileInfoUseCaseImpl newInstance(ProfileDbRepository profileDbRepository,
      UpdateProfileInfoUseCase updateProfileInfoUseCase) {
    return new SetProfileInfoUseCaseImpl(profileDbRepository, updateProfileInfoUseCase);
  }
}
