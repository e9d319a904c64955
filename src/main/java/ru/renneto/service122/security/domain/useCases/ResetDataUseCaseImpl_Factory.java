/*
 * Dagger factory that builds a ResetDataUseCaseImpl from a SecurityRepository. Each get call pulls
 * a repository from the provider and constructs a new use case with it.
 */
package ru.renneto.service122.security.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.security.domain.SecurityRepository;

public final class ResetDataUseCaseImpl_Factory implements Factory<ResetDataUseCaseImpl> {
  private final Provider<SecurityRepository> securityRepositoryProvider;

  public ResetDataUseCaseImpl_Factory(Provider<SecurityRepository> securityRepositoryProvider) {
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ResetDataUseCaseImpl get() {
    return newInstance(securityRepositoryProvider.get());
  }

  public static ResetDataUseCaseImpl_Factory create(
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new ResetDataUseCaseImpl_Factory(securityRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a SecurityRepository construct the use case without going
   * through a provider.
   */
  public static ResetDataUseCaseImpl newInstance(SecurityRepository securityRepository) {
    return new ResetDataUseCaseImpl(securityRepository);
  }
}
