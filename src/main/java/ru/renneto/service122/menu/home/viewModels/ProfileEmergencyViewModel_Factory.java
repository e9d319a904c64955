/*
 * Builds ProfileEmergencyViewModel instances as a Dagger Factory. The factory stores a provider of
 * UpdateEmergencyContactsUseCase. Its get method takes one use case from that provider and passes
 * it to newInstance, which calls the view model constructor with it.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.useCases.UpdateEmergencyContactsUseCase;

public final class ProfileEmergencyViewModel_Factory implements Factory<ProfileEmergencyViewModel> {
  private final Provider<UpdateEmergencyContactsUseCase> updateEmergencyContactsUseCaseProvider;

  public ProfileEmergencyViewModel_Factory(
      Provider<UpdateEmergencyContactsUseCase> updateEmergencyContactsUseCaseProvider) {
    this.updateEmergencyContactsUseCaseProvider = updateEmergencyContactsUseCaseProvider;
  }

  @Override
  public ProfileEmergencyViewModel get() {
    // A new view model is built on each call. Whether the use case is shared between view models
    // depends on how its provider is scoped.
    return newInstance(updateEmergencyContactsUseCaseProvider.get());
  }

  public static ProfileEmergencyViewModel_Factory create(
      Provider<UpdateEmergencyContactsUseCase> updateEmergencyContactsUseCaseProvider) {
    return new ProfileEmergencyViewModel_Factory(updateEmergencyContactsUseCaseProvider);
  }

  /**
   * This is static so a caller that already has a use case can construct the view model directly.
   */
  public static ProfileEmergencyViewModel newInstance(
      UpdateEmergencyContactsUseCase updateEmergencyContactsUseCase) {
    return new ProfileEmergencyViewModel(updateEmergencyContactsUseCase);
  }
}
