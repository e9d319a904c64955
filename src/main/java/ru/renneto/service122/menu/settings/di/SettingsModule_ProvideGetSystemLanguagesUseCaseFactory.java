/*
 * Produces GetSystemLanguagesUseCase values from a SupportRepository provider. get asks the
 * provider for a repository and forwards it to the static method. That method calls the singleton
 * SettingsModule and rejects a null result.
 */
package ru.renneto.service122.menu.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.SupportRepository;
import ru.renneto.service122.menu.settings.domain.useCases.GetSystemLanguagesUseCase;

public final class SettingsModule_ProvideGetSystemLanguagesUseCaseFactory implements Factory<GetSystemLanguagesUseCase> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SettingsModule_ProvideGetSystemLanguagesUseCaseFactory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public GetSystemLanguagesUseCase get() {
    // Each get triggers both a provider lookup and a module call; nothing is cached here.
    return provideGetSystemLanguagesUseCase(supportRepositoryProvider.get());
  }

  public static SettingsModule_ProvideGetSystemLanguagesUseCaseFactory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SettingsModule_ProvideGetSystemLanguagesUseCaseFactory(supportRepositoryProvider);
  }

  public static GetSystemLanguagesUseCase provideGetSystemLanguagesUseCase(
      SupportRepository supportRepository) {
    // A null returned by SettingsModule.provideGetSystemLanguagesUseCase makes
    // checkNotNullFromProvides throw at this point instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideGetSystemLanguagesUseCase(supportRepository));
  }
}
