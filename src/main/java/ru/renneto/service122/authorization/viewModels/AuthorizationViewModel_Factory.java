/*
 * Builds AuthorizationViewModel instances for Dagger from providers of five use cases. The
 * constructor and create only store the providers. Each get() call asks every provider for a value
 * and passes the values in a fixed order to newInstance, which calls the view model's constructor.
 * Whether two view models share a use case or each gets its own depends on what each provider
 * returns, not on this class.
 */
package ru.renneto.service122.authorization.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.useCases.CheckCallUseCase;
import ru.renneto.service122.authorization.domain.useCases.CheckSmsUseCase;
import ru.renneto.service122.authorization.domain.useCases.FlashCallUseCase;
import ru.renneto.service122.authorization.domain.useCases.SendSmsUseCase;
import ru.renneto.service122.menu.home.domain.useCases.CreateProfileUseCase;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  /**
   * Providers are stored rather than values, so dependencies are resolved each time get() runs,
   * not when the factory is built.
   */
  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  private final Provider<CheckSmsUseCase> checkSmsUseCaseProvider;

  private final Provider<FlashCallUseCase> flashCallUseCaseProvider;

  private final Provider<CheckCallUseCase> checkCallUseCaseProvider;

  private final Provider<CreateProfileUseCase> createProfileUseCaseProvider;

  public AuthorizationViewModel_Factory(Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<CheckSmsUseCase> checkSmsUseCaseProvider,
      Provider<FlashCallUseCase> flashCallUseCaseProvider,
      Provider<CheckCallUseCase> checkCallUseCaseProvider,
      Provider<CreateProfileUseCase> createProfileUseCaseProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.checkSmsUseCaseProvider = checkSmsUseCaseProvider;
    this.flashCallUseCaseProvider = flashCallUseCaseProvider;
    this.checkCallUseCaseProvider = checkCallUseCaseProvider;
    this.createProfileUseCaseProvider = createProfileUseCaseProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // If a provider throws, the exception leaves get() and no view model is created; the argument
    // order mirrors newInstance's parameter list.
    return newInstance(sendSmsUseCaseProvider.get(), checkSmsUseCaseProvider.get(), flashCallUseCaseProvider.get(), checkCallUseCaseProvider.get(), createProfileUseCaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor. No provider is checked for null here, so a null
   * provider only fails later, when get() calls it.
   */
  public static AuthorizationViewModel_Factory create(
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<CheckSmsUseCase> checkSmsUseCaseProvider,
      Provider<FlashCallUseCase> flashCallUseCaseProvider,
      Provider<CheckCallUseCase> checkCallUseCaseProvider,
      Provider<CreateProfileUseCase> createProfileUseCaseProvider) {
    return new AuthorizationViewModel_Factory(sendSmsUseCaseProvider, checkSmsUseCaseProvider, flashCallUseCaseProvider, checkCallUseCaseProvider, createProfileUseCaseProvider);
  }

  /**
   * Builds a view model without any providers, for callers that already hold all five use cases.
   */
  public static AuthorizationViewModel newInstance(SendSmsUseCase sendSmsUseCase,
      CheckSmsUseCase checkSmsUseCase, FlashCallUseCase flashCallUseCase,
      CheckCallUseCase checkCallUseCase, CreateProfileUseCase createProfileUseCase) {
    return new AuthorizationViewModel(sendSmsUseCase, checkSmsUseCase, flashCallUseCase, checkCallUseCase, createProfileUseCase);
  }
}
