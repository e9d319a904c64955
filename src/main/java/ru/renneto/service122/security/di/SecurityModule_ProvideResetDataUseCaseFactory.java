/*
 * Dagger factory for ResetDataUseCase. Each get call pulls a SecurityRepository from its provider
 * and passes it to the static method. That method calls SecurityModule's provideResetDataUseCase
 * through the module's static INSTANCE. If the module returns null, it throws an exception rather
 * than handing out a null use case.
 */
package ru.renneto.service122.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.security.domain.SecurityRepository;
import ru.renneto.service122.security.domain.useCases.ResetDataUseCase;

public final class SecurityModule_ProvideResetDataUseCaseFactory implements Factory<ResetDataUseCase> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public SecurityModule_ProvideResetDataUseCaseFactory(
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ResetDataUseCase get() {
    return provideResetDataUseCase(securityRepositoryProvider.get());
  }

  public static SecurityModule_ProvideResetDataUseCaseFactory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new SecurityModule_ProvideResetDataUseCaseFactory(securityRepositoryProvider);
  }

  public static ResetDataUseCase provideResetDataUseCase(SecurityRepository securityRepository) {
    // The module is reached through INSTANCE rather than a new object, so any state the module
    // holds is shared by every call.
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideResetDataUseCase(securityRepository));
  }
}
