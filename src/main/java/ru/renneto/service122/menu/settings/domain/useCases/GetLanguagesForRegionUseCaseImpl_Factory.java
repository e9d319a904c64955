/*
 * Builds GetLanguagesForRegionUseCaseImpl objects by calling its constructor with a
 * SupportRepository taken from the held provider. No null check wraps the result because a
 * constructor call cannot yield null.
 */
package ru.renneto.service122.menu.settings.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.SupportRepository;

public final class GetLanguagesForRegionUseCaseImpl_Factory implements Factory<GetLanguagesForRegionUseCaseImpl> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public GetLanguagesForRegionUseCaseImpl_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public GetLanguagesForRegionUseCaseImpl get() {
    // Each get constructs a new object; this class holds only the provider and no instance.
    return newInstance(supportRepositoryProvider.get());
  }

  public static GetLanguagesForRegionUseCaseImpl_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new GetLanguagesForRegionUseCaseImpl_Factory(supportRepositoryProvider);
  }

  public static GetLanguagesForRegionUseCaseImpl newInstance(SupportRepository supportRepository) {
    // newInstance is static so the constructor can be reached without a factory, with the
    // repository passed exactly as given.
    return new GetLanguagesForRegionUseCaseImpl(supportRepository);
  }
}
