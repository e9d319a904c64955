/*
 * Produces SendQrCodeUseCaseImpl objects on demand by resolving a stored ProfileApiRepository
 * provider and feeding its result into the constructor.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class SendQrCodeUseCaseImpl_Factory implements Factory<SendQrCodeUseCaseImpl> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public SendQrCodeUseCaseImpl_Factory(Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public SendQrCodeUseCaseImpl get() {
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static SendQrCodeUseCaseImpl_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new SendQrCodeUseCaseImpl_Factory(profileApiRepositoryProvider);
  }

  /**
   * Static path that skips the provider, so callers that already hold a repository can build the
   * use case directly; get() routes through here as well.
   */
  public static SendQrCodeUseCaseImpl newInstance(ProfileApiRepository profileApiRepository) {
    return new SendQrCodeUseCaseImpl(profileApiRepository);
  }
}
