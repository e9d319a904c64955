/*
 * Builds SettingsViewModel objects from a GetLanguagesForRegionUseCase provider. get pulls the use
 * case and passes it to newInstance, which calls the constructor. newInstance can also be used
 * directly when a use case is already at hand.
 */
package ru.renneto.service122.menu.settings.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.settings.domain.useCases.GetLanguagesForRegionUseCase;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<GetLanguagesForRegionUseCase> getLanguagesForRegionUseCaseProvider;

  public SettingsViewModel_Factory(
      Provider<GetLanguagesForRegionUseCase> getLanguagesForRegionUseCaseProvider) {
    this.getLanguagesForRegionUseCaseProvider = getLanguagesForRegionUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call fetches a use case and constructs a new view model; no instance is retained by
    // the factory.
    return newInstance(getLanguagesForRegionUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<GetLanguagesForRegionUseCase> getLanguagesForRegionUseCaseProvider) {
    return new SettingsViewModel_Factory(getLanguagesForRegionUseCaseProvider);
  }

  public static SettingsViewModel newInstance(
      GetLanguagesForRegionUseCase getLanguagesForRegionUseCase) {
    // The constructor's single parameter must stay in step with the provider type held above for
    // this to compile.
    return new SettingsViewModel(getLanguagesForRegionUseCase);
  }
}
