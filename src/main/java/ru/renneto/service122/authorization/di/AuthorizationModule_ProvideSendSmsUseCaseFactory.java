/*
 * Supplies SendSmsUseCase through AuthorizationModule, using one AuthorizationRepository
 * dependency. Each get call draws a repository from the provider kept since construction and
 * passes it to the static provideSendSmsUseCase. That method calls the module's shared INSTANCE,
 * which chooses the concrete use case.
 */
package ru.renneto.service122.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;
import ru.renneto.service122.authorization.domain.useCases.SendSmsUseCase;

public final class AuthorizationModule_ProvideSendSmsUseCaseFactory implements Factory<SendSmsUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AuthorizationModule_ProvideSendSmsUseCaseFactory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public SendSmsUseCase get() {
    return provideSendSmsUseCase(authorizationRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvideSendSmsUseCaseFactory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new AuthorizationModule_ProvideSendSmsUseCaseFactory(authorizationRepositoryProvider);
  }

  public static SendSmsUseCase provideSendSmsUseCase(
      AuthorizationRepository authorizationRepository) {
    // checkNotNullFromProvides rejects a null from the module by throwing, so a null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideSendSmsUseCase(authorizationRepository));
  }
}
