/*
 * Holds providers for the two repositories that GetSipConfigUseCase needs. On every get it pulls
 * one of each and passes them to the SipModule object's provider method. The static
 * provideGetSipConfigUseCase lets other graph code call the module without a factory instance.
 * checkNotNullFromProvides turns a null return into an error instead of injecting null.
 */
package ru.renneto.sip.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.network.apiRegion.ApiRegionRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.sip.domain.useCases.GetSipConfigUseCase;

public final class SipModule_ProvideGetSipConfigUseCaseFactory implements Factory<GetSipConfigUseCase> {
  private final Provider<ApiRegionRepository> apiRegionRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public SipModule_ProvideGetSipConfigUseCaseFactory(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRegionRepositoryProvider = apiRegionRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public GetSipConfigUseCase get() {
    // The repositories are resolved at get time, not at construction, so their own scoping decides
    // whether instances are shared.
    return provideGetSipConfigUseCase(apiRegionRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static SipModule_ProvideGetSipConfigUseCaseFactory create(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new SipModule_ProvideGetSipConfigUseCaseFactory(apiRegionRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static GetSipConfigUseCase provideGetSipConfigUseCase(
      ApiRegionRepository apiRegionRepository, ErrorHandlerRepository errorHandlerRepository) {
    // SipModule.INSTANCE is the Kotlin object's single instance.
    return Preconditions.checkNotNullFromProvides(SipModule.INSTANCE.provideGetSipConfigUseCase(apiRegionRepository, errorHandlerRepository));
  }
}
