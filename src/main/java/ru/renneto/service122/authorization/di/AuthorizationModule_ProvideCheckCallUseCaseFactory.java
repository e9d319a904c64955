/*
 * Supplies CheckCallUseCase by passing an AuthorizationRepository to AuthorizationModule's
 * provider method. The constructor keeps a repository provider. Each get call asks that provider
 * for a repository and forwards it to the static provideCheckCallUseCase, which delegates to the
 * module's shared INSTANCE.
 */
package ru.renneto.service122.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;
import ru.renneto.service122.authorization.domain.useCases.CheckCallUseCase;

public final class AuthorizationModule_ProvideCheckCallUseCaseFactory implements Factory<CheckCallUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AuthorizationModule_ProvideCheckCallUseCaseFactory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public CheckCallUseCase get() {
    return provideCheckCallUseCase(authorizationRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvideCheckCallUseCaseFactory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new AuthorizationModule_ProvideCheckCallUseCaseFactory(authorizationRepositoryProvider);
  }

  public static CheckCallUseCase provideCheckCallUseCase(
      AuthorizationRepository authorizationRepository) {
    // The null check turns a null from the module into an immediate failure instead of an injected
    // null use case.
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideCheckCallUseCase(authorizationRepository));
  }
}
