/*
 * Dagger factory that builds a SecurityViewModel from a ResetDataUseCase. It sits at the end of
 * the chain in which DbApi yields a SecurityRepository, which yields a ResetDataUseCase. Each get
 * call creates a new view model.
 */
package ru.renneto.service122.security.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.security.domain.useCases.ResetDataUseCase;

public final class SecurityViewModel_Factory implements Factory<SecurityViewModel> {
  private final Provider<ResetDataUseCase> resetDataUseCaseProvider;

  public SecurityViewModel_Factory(Provider<ResetDataUseCase> resetDataUseCaseProvider) {
    this.resetDataUseCaseProvider = resetDataUseCaseProvider;
  }

  @Override
  public SecurityViewModel get() {
    return newInstance(resetDataUseCaseProvider.get());
  }

  public static SecurityViewModel_Factory create(
      Provider<ResetDataUseCase> resetDataUseCaseProvider) {
    return new SecurityViewModel_Factory(resetDataUseCaseProvider);
  }

  /**
   * Direct constructor path for a caller that already has a ResetDataUseCase.
   */
  public static SecurityViewModel newInstance(ResetDataUseCase resetDataUseCase) {
    return new SecurityViewModel(resetDataUseCase);
  }
}
