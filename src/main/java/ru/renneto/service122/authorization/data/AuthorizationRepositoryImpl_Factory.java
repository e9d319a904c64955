/*
 * Builds AuthorizationRepositoryImpl from an ApiRepository and an ErrorHandlerRepository. The
 * constructor only stores the two providers. Each get call then pulls one value from each, API
 * first and error handler second, and passes them to newInstance. So every get call constructs a
 * new repository, and the dependencies it receives are whatever the providers return at that
 * moment.
 */
package ru.renneto.service122.authorization.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public AuthorizationRepositoryImpl_Factory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    return newInstance(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  /**
   * Makes a new factory on each call rather than sharing one, because each instance is tied to its
   * own pair of providers.
   */
  public static AuthorizationRepositoryImpl_Factory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new AuthorizationRepositoryImpl_Factory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  /**
   * Lets callers build the repository from ready values, bypassing the providers.
   */
  public static AuthorizationRepositoryImpl newInstance(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return new AuthorizationRepositoryImpl(apiRepository, errorHandlerRepository);
  }
}
