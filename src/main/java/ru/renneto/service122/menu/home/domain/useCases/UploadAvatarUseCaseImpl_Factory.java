/*
 * Produces UploadAvatarUseCaseImpl objects for injection. create() stores a ProfileApiRepository
 * provider, get() resolves it, and newInstance builds the use case around the result.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class UploadAvatarUseCaseImpl_Factory implements Factory<UploadAvatarUseCaseImpl> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public UploadAvatarUseCaseImpl_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UploadAvatarUseCaseImpl get() {
    // Resolves the provider on every call, so each returned use case gets whatever repository the
    // binding yields at that moment.
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static UploadAvatarUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new UploadAvatarUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  public static UploadAvatarUseCaseImpl newInstance(ProfileApiRepository profileApiRepository) {
    return new UploadAvatarUseCaseImpl(profileApiRepository);
  }
}
