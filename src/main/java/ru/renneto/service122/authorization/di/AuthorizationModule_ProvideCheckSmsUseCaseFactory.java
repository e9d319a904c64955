/*
 * Supplies CheckSmsUseCase from AuthorizationModule, given an AuthorizationRepository. get fetches
 * a repository from the provider stored at construction and routes it through the static
 * provideCheckSmsUseCase. That method calls the module's shared INSTANCE, so the module decides
 * which implementation is returned.
 */
package ru.renneto.service122.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;
import ru.renneto.service122.authorization.domain.useCases.CheckSmsUseCase;

public final class AuthorizationModule_ProvideCheckSmsUseCaseFactory implements Factory<CheckSmsUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AuthorizationModule_ProvideCheckSmsUseCaseFactory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public CheckSmsUseCase get() {
    return provideCheckSmsUseCase(authorizationRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvideCheckSmsUseCaseFactory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new AuthorizationModule_ProvideCheckSmsUseCaseFactory(authorizationRepositoryProvider);
  }

  public static CheckSmsUseCase provideCheckSmsUseCase(
      AuthorizationRepository authorizationRepository) {
    // Throws if the module method yields null, so callers never receive a null CheckSmsUseCase.
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideCheckSmsUseCase(authorizationRepository));
  }
}
