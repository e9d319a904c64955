/*
 * Supplies Dagger with a SendHelpMessageUseCase backed by a SupportRepository. get fetches the
 * repository from its provider and passes it to the static provide method, which delegates to
 * HomeModule.INSTANCE.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.SupportRepository;
import ru.renneto.service122.menu.home.domain.useCases.SendHelpMessageUseCase;

public final class HomeModule_ProvideSendHelpMessageUseCaseFactory implements Factory<SendHelpMessageUseCase> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public HomeModule_ProvideSendHelpMessageUseCaseFactory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  /**
   * Every call asks the provider again and calls the module again. Nothing is cached in this
   * class.
   */
  @Override
  public SendHelpMessageUseCase get() {
    return provideSendHelpMessageUseCase(supportRepositoryProvider.get());
  }

  public static HomeModule_ProvideSendHelpMessageUseCaseFactory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new HomeModule_ProvideSendHelpMessageUseCaseFactory(supportRepositoryProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
   * passing null on.
   */
  public static SendHelpMessageUseCase provideSendHelpMessageUseCase(
      SupportRepository supportRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideSendHelpMessageUseCase(supportRepository));
  }
}
