/*
 * Provides UpdateEmergencyContactsUseCase objects to Dagger. The factory targets that concrete
 * class directly and builds it around the repository returned by its ProfileApiRepository
 * provider.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class UpdateEmergencyContactsUseCase_Factory implements Factory<UpdateEmergencyContactsUseCase> {
  private final Provider<ProfileApiRepository> profileApiRepositoryProvider;

  public UpdateEmergencyContactsUseCase_Factory(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    this.profileApiRepositoryProvider = profileApiRepositoryProvider;
  }

  @Override
  public UpdateEmergencyContactsUseCase get() {
    // Resolves the provider on each call and then constructs a new use case; no instance is kept
    // between calls.
    return newInstance(profileApiRepositoryProvider.get());
  }

  public static UpdateEmergencyContactsUseCase_Factory create(
      Provider<ProfileApiRepository> profileApiRepositoryProvider) {
    return new UpdateEmergencyContactsUseCase_Factory(profileApiRepositoryProvider);
  }

  public static UpdateEmergencyContactsUseCase newInstance(
      ProfileApiRepository profileApiRepository) {
    return new UpdateEmergencyContactsUseCase(profileApiRepository);
  }
}
