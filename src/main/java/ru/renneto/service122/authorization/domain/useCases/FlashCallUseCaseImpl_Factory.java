/*
 * Produces FlashCallUseCaseImpl objects backed by an AuthorizationRepository. Every get call
 * fetches a repository from the provider given at construction and passes it to newInstance, so a
 * new instance is built each time.
 */
package ru.renneto.service122.authorization.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.authorization.domain.AuthorizationRepository;

public final class FlashCallUseCaseImpl_Factory implements Factory<FlashCallUseCaseImpl> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public FlashCallUseCaseImpl_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public FlashCallUseCaseImpl get() {
    return newInstance(authorizationRepositoryProvider.get());
  }

  public static FlashCallUseCaseImpl_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new FlashCallUseCaseImpl_Factory(authorizationRepositoryProvider);
  }

  /**
   * Builds the use case directly from a ready repository, skipping the provider.
   */
  public static FlashCallUseCaseImpl newInstance(
      AuthorizationRepository authorizationRepository) {
    return new FlashCallUseCaseImpl(authorizationRepository);
  }
}
