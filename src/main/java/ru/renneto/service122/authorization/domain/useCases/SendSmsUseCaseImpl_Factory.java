/*
 * Makes SendSmsUseCaseImpl instances from a single AuthorizationRepository dependency. get draws a
 * repository from the stored provider and passes it to newInstance, so repeated calls produce
 * separate objects.
 */
package ru.renneto.service122.authorization.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;

public final class SendSmsUseCaseImpl_Factory implements Factory<SendSmsUseCaseImpl> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public SendSmsUseCaseImpl_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public SendSmsUseCaseImpl get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static SendSmsUseCaseImpl_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new SendSmsUseCaseImpl_Factory(authorizationRepositoryProvider);
  }

  /**
   * Constructs the use case directly when a repository is already available, without a provider.
   */
  public static SendSmsUseCaseImpl newInstance(
      AuthorizationRepository authorizationRepository) {
    return new SendSmsUseCaseImpl(authorizationRepository);
  }
}
