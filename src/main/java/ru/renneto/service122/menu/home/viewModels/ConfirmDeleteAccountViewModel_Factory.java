/*
 * Builds ConfirmDeleteAccountViewModel instances as a Dagger Factory. The factory holds a provider
 * of DeleteAccountUseCase. Its get method asks that provider for a use case and passes it to
 * newInstance, which calls the view model constructor.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.useCases.DeleteAccountUseCase;

public final class ConfirmDeleteAccountViewModel_Factory implements Factory<ConfirmDeleteAccountViewModel> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  public ConfirmDeleteAccountViewModel_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
  }

  @Override
  public ConfirmDeleteAccountViewModel get() {
    // Every call builds a new view model; the factory keeps no instance of its own.
    return newInstance(deleteAccountUseCaseProvider.get());
  }

  public static ConfirmDeleteAccountViewModel_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider) {
    return new ConfirmDeleteAccountViewModel_Factory(deleteAccountUseCaseProvider);
  }

  /**
   * This is static so a caller that already has a use case can build the view model without a
   * factory.
   */
  public static ConfirmDeleteAccountViewModel newInstance(
      DeleteAccountUseCase deleteAccountUseCase) {
    return new ConfirmDeleteAccountViewModel(deleteAccountUseCase);
  }
}
