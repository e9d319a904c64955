/*
 * Creates CheckSmsUseCaseImpl instances whose only dependency is an AuthorizationRepository. get
 * asks the stored provider for a repository and hands it to newInstance, so each call returns a
 * newly constructed object.
 */
package ru.renneto.service122.authorization.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;

public final class CheckSmsUseCaseImpl_Factory implements Factory<CheckSmsUseCaseImpl> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public CheckSmsUseCaseImpl_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public CheckSmsUseCaseImpl get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static CheckSmsUseCaseImpl_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new CheckSmsUseCaseImpl_Factory(authorizationRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository.
   */
  public static CheckSmsUseCaseImpl newInstance(AuthorizationRepository authorizationRepository) {
    return new CheckSmsUseCaseImpl(authorizationRepository);
  }
}
