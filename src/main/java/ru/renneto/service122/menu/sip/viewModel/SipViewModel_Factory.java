/*
 * Builds SipViewModel objects from two providers, one for GetSipConfigUseCase and one for
 * SessionUseCase. get takes one value from each and passes them to newInstance, which calls the
 * two-argument constructor. The static newInstance serves callers that already hold both use
 * cases.
 */
package ru.renneto.service122.menu.sip.viewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.useCases.SessionUseCase;
import ru.renneto.sip.domain.useCases.GetSipConfigUseCase;

public final class SipViewModel_Factory implements Factory<SipViewModel> {
  /**
   * Provides the first constructor argument.
   */
  private final Provider<GetSipConfigUseCase> getSipConfigUseCaseProvider;

  /**
   * Provides the second constructor argument.
   */
  private final Provider<SessionUseCase> sessionUseCaseProvider;

  public SipViewModel_Factory(Provider<GetSipConfigUseCase> getSipConfigUseCaseProvider,
      Provider<SessionUseCase> sessionUseCaseProvider) {
    this.getSipConfigUseCaseProvider = getSipConfigUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public SipViewModel get() {
    // The config provider is queried before the session provider, matching the constructor's
    // argument order; both are asked again on every get.
    return newInstance(getSipConfigUseCaseProvider.get(), sessionUseCaseProvider.get());
  }

  public static SipViewModel_Factory create(
      Provider<GetSipConfigUseCase> getSipConfigUseCaseProvider,
      Provider<SessionUseCase> sessionUseCaseProvider) {
    return new SipViewModel_Factory(getSipConfigUseCaseProvider, sessionUseCaseProvider);
  }

  public static SipViewModel newInstance(GetSipConfigUseCase getSipConfigUseCase,
      SessionUseCase sessionUseCase) {
    // Arguments are passed through unchecked, so a null from either provider reaches the
    // constructor as is.
    return new SipViewModel(getSipConfigUseCase, sessionUseCase);
  }
}
