/*
 * Builds SupportViewModel instances from a single provider. The provider is stored unresolved and
 * is called only inside get(), which passes its value to newInstance().
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.useCases.SendHelpMessageUseCase;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SendHelpMessageUseCase> sendHelpMessageUseCaseProvider;

  public SupportViewModel_Factory(
      Provider<SendHelpMessageUseCase> sendHelpMessageUseCaseProvider) {
    this.sendHelpMessageUseCaseProvider = sendHelpMessageUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // Every call asks the provider again and returns a new view model, so no SupportViewModel is
    // reused between calls.
    return newInstance(sendHelpMessageUseCaseProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SendHelpMessageUseCase> sendHelpMessageUseCaseProvider) {
    return new SupportViewModel_Factory(sendHelpMessageUseCaseProvider);
  }

  public static SupportViewModel newInstance(
      SendHelpMessageUseCase sendHelpMessageUseCase) {
    return new SupportViewModel(sendHelpMessageUseCase);
  }
}
