/*
 * Produces GetLanguagesForRegionUseCase values by passing a SupportRepository, taken from the held
 * provider, to the singleton SettingsModule's provide method. get fetches a repository on every
 * call and delegates to the static provideGetLanguagesForRegionUseCase. Callers that already hold
 * a repository can use that static method without a factory instance.
 */
package ru.renneto.service122.menu.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.SupportRepository;
import ru.renneto.service122.menu.settings.domain.useCases.GetLanguagesForRegionUseCase;

public final class SettingsModule_ProvideGetLanguagesForRegionUseCaseFactory implements Factory<GetLanguagesForRegionUseCase> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SettingsModule_ProvideGetLanguagesForRegionUseCaseFactory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public GetLanguagesForRegionUseCase get() {
    // A fresh repository lookup and a fresh module call happen on every get; this class keeps no
    // cached result.
    return provideGetLanguagesForRegionUseCase(supportRepositoryProvider.get());
  }

  public static SettingsModule_ProvideGetLanguagesForRegionUseCaseFactory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SettingsModule_ProvideGetLanguagesForRegionUseCaseFactory(supportRepositoryProvider);
  }

  public static GetLanguagesForRegionUseCase provideGetLanguagesForRegionUseCase(
      SupportRepository supportRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure shows up
    // here rather than later where the use case is used.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideGetLanguagesForRegionUseCase(supportRepository));
  }
}
