/*
 * Builds CreateProfileUseCaseImpl for injection by calling its constructor directly: get() fetches
 * a ProfileDbRepository and an UpdateProfileInfoUseCase from their providers and passes them to
 * newInstance. No module method or null check sits between the providers and the object, and every
 * get() returns a newly constructed instance.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileDbRepository;

public final class CreateProfileUseCaseImpl_Factory implements Factory<CreateProfileUseCaseImpl> {
  /**
   * Asked on each get(); the factory stores no repository of its own.
   */
  private final Provider<ProfileDbRepository> profileDbRepositoryProvider;

  /**
   * Asked on each get(), after the database repository provider.
   */
  private final Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider;

  public CreateProfileUseCaseImpl_Factory(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    this.profileDbRepositoryProvider = profileDbRepositoryProvider;
    this.updateProfileInfoUseCaseProvider = updateProfileInfoUseCaseProvider;
  }

  @Override
  public CreateProfileUseCaseImpl get() {
    // If the first provider throws, the second is never queried and no object is built.
    return newInstance(profileDbRepositoryProvider.get(), updateProfileInfoUseCaseProvider.get());
  }

  public static CreateProfileUseCaseImpl_Factory create(
      Provider<ProfileDbRepository> profileDbRepositoryProvider,
      Provider<UpdateProfileInfoUseCase> updateProfileInfoUseCaseProvider) {
    return new CreateProfileUseCaseImpl_Factory(profileDbRepositoryProvider, updateProfileInfoUseCaseProvider);
  }

  public static CreateProfileUseCaseImpl newInstance(ProfileDbRepository profileDbRepository,
      UpdateProfileInfoUseCase updateProfileInfoUseCase) {
    // A plain constructor call; newInstance can also be used directly with ready instances.
    return new CreateProfileUseCaseImpl(profileDbRepository, updateProfileInfoUseCase);
  }
}
