/*
 * Supplies SupportRepository built from the network ApiRepository and ErrorHandlerRepository:
 * get() resolves both providers and passes them to HomeModule.INSTANCE.provideSupportRepository,
 * and a null result is rejected. create() and the constructor wire the same two providers.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.menu.home.domain.SupportRepository;

public final class HomeModule_ProvideSupportRepositoryFactory implements Factory<SupportRepository> {
  /**
   * Resolved on every get() call and never cached here.
   */
  private final Provider<ApiRepository> apiRepositoryProvider;

  /**
   * Resolved on every get() call, after the API repository provider.
   */
  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public HomeModule_ProvideSupportRepositoryFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public SupportRepository get() {
    // The API repository goes first and the error handler second; the two types differ, so
    // swapping them would not compile.
    return provideSupportRepository(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static HomeModule_ProvideSupportRepositoryFactory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new HomeModule_ProvideSupportRepositoryFactory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static SupportRepository provideSupportRepository(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    // Throws NullPointerException if the module method returns null, so callers never see null.
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideSupportRepository(apiRepository, errorHandlerRepository));
  }
}
