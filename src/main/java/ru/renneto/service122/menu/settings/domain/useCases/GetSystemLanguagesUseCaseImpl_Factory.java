/*
 * Creates GetSystemLanguagesUseCaseImpl objects by passing a SupportRepository from the held
 * provider straight to the constructor. get and newInstance differ only in where the repository
 * comes from.
 */
package ru.renneto.service122.menu.settings.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.SupportRepository;

public final class GetSystemLanguagesUseCaseImpl_Factory implements Factory<GetSystemLanguagesUseCaseImpl> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public GetSystemLanguagesUseCaseImpl_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public GetSystemLanguagesUseCaseImpl get() {
    // The provider is queried on every call and the result is never stored, so every get returns a
    // distinct object.
    return newInstance(supportRepositoryProvider.get());
  }

  public static GetSystemLanguagesUseCaseImpl_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new GetSystemLanguagesUseCaseImpl_Factory(supportRepositoryProvider);
  }

  public static GetSystemLanguagesUseCaseImpl newInstance(SupportRepository supportRepository) {
    return new GetSystemLanguagesUseCaseImpl(supportRepository);
  }
}
