/*
 * Supplies FlashCallUseCase by feeding an AuthorizationRepository into AuthorizationModule's
 * provider method. The stored provider is queried on every get call, and the result is forwarded
 * to the static provideFlashCallUseCase. That method delegates to the module's shared INSTANCE,
 * which picks the concrete use case.
 */
package ru.renneto.service122.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;
import ru.renneto.service122.authorization.domain.useCases.FlashCallUseCase;

public final class AuthorizationModule_ProvideFlashCallUseCaseFactory implements Factory<FlashCallUseCase> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public AuthorizationModule_ProvideFlashCallUseCaseFactory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public FlashCallUseCase get() {
    return provideFlashCallUseCase(authorizationRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvideFlashCallUseCaseFactory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new AuthorizationModule_ProvideFlashCallUseCaseFactory(authorizationRepositoryProvider);
  }

  public static FlashCallUseCase provideFlashCallUseCase(
      AuthorizationRepository authorizationRepository) {
    // A null returned by the module fails here with an exception, so it never reaches the code
    // that asked for the use case.
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideFlashCallUseCase(authorizationRepository));
  }
}
