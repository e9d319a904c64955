/*
 * Supplies SendHelpMessageUseCaseImpl instances to Dagger. create() wraps a SupportRepository
 * provider, and get() resolves that provider and hands the result to newInstance, which calls the
 * constructor.
 */
package ru.renneto.service122.menu.home.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.SupportRepository;

public final class SendHelpMessageUseCaseImpl_Factory implements Factory<SendHelpMessageUseCaseImpl> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SendHelpMessageUseCaseImpl_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SendHelpMessageUseCaseImpl get() {
    // Each call builds a new use case object; this factory caches nothing between calls.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SendHelpMessageUseCaseImpl_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SendHelpMessageUseCaseImpl_Factory(supportRepositoryProvider);
  }

  public static SendHelpMessageUseCaseImpl newInstance(SupportRepository supportRepository) {
    return new SendHelpMessageUseCaseImpl(supportRepository);
  }
}
