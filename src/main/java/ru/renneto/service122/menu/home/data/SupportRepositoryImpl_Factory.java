/*
 * Creates SupportRepositoryImpl instances for Dagger from an ApiRepository provider and an
 * ErrorHandlerRepository provider. The providers are only stored at construction. get resolves
 * both and forwards them through newInstance to the repository constructor.
 */
package ru.renneto.service122.menu.home.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class SupportRepositoryImpl_Factory implements Factory<SupportRepositoryImpl> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public SupportRepositoryImpl_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  /**
   * Each call asks both providers again and yields a new repository object.
   */
  @Override
  public SupportRepositoryImpl get() {
    return newInstance(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  /**
   * Wraps the two providers in a new factory without calling either of them.
   */
  public static SupportRepositoryImpl_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new SupportRepositoryImpl_Factory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static SupportRepositoryImpl newInstance(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return new SupportRepositoryImpl(apiRepository, errorHandlerRepository);
  }
}
