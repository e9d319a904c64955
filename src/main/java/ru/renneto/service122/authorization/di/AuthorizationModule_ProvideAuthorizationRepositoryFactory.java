/*
 * Supplies the AuthorizationRepository interface through AuthorizationModule's provider method
 * instead of a constructor. The constructor stores two providers. get pulls an ApiRepository and
 * an ErrorHandlerRepository and hands them to the static provideAuthorizationRepository. That
 * method calls the module's shared INSTANCE, so the module, not this factory, picks the concrete
 * type that callers receive.
 */
package ru.renneto.service122.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.authorization.domain.AuthorizationRepository;

public final class AuthorizationModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public AuthorizationModule_ProvideAuthorizationRepositoryFactory(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public AuthorizationRepository get() {
    return provideAuthorizationRepository(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static AuthorizationModule_ProvideAuthorizationRepositoryFactory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new AuthorizationModule_ProvideAuthorizationRepositoryFactory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static AuthorizationRepository provideAuthorizationRepository(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never gets
    // bound as the AuthorizationRepository.
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideAuthorizationRepository(apiRepository, errorHandlerRepository));
  }
}
