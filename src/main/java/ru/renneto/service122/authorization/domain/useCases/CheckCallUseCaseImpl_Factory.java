/*
 * Builds CheckCallUseCaseImpl objects that depend only on an AuthorizationRepository. Each get
 * call pulls a repository from the stored provider and passes it to newInstance, so every call
 * yields a new use case instance.
 */
package ru.renneto.service122.authorization.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;

public final class CheckCallUseCaseImpl_Factory implements Factory<CheckCallUseCaseImpl> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public CheckCallUseCaseImpl_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public CheckCallUseCaseImpl get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static CheckCallUseCaseImpl_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new CheckCallUseCaseImpl_Factory(authorizationRepositoryProvider);
  }

  /**
   * Constructs the use case from a ready repository, without going through a provider.
   */
  public static CheckCallUseCaseImpl newInstance(AuthorizationRepository authorizationRepository) {
    return new CheckCallUseCaseImpl(authorizationRepository);
  }
}
