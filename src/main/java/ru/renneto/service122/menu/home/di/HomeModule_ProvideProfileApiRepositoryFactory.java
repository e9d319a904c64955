/*
 * Supplies Dagger with the ProfileApiRepository that several use case factories here depend on. It
 * combines an ApiRepository with an ErrorHandlerRepository. get fetches both from the stored
 * providers and passes them to the static provide method, which delegates to HomeModule.INSTANCE
 * and rejects null.
 */
package ru.renneto.service122.menu.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.network.api.ApiRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;
import ru.renneto.service122.menu.home.domain.ProfileApiRepository;

public final class HomeModule_ProvideProfileApiRepositoryFactory implements Factory<ProfileApiRepository> {
  private final Provider<ApiRepository> apiRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public HomeModule_ProvideProfileApiRepositoryFactory(Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  /**
   * The ApiRepository provider is asked before the ErrorHandlerRepository provider, because
   * arguments are evaluated left to right. Each call repeats both lookups and the module call,
   * with no caching here.
   */
  @Override
  public ProfileApiRepository get() {
    return provideProfileApiRepository(apiRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static HomeModule_ProvideProfileApiRepositoryFactory create(
      Provider<ApiRepository> apiRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new HomeModule_ProvideProfileApiRepositoryFactory(apiRepositoryProvider, errorHandlerRepositoryProvider);
  }

  /**
   * Static, so the repository can be built without a factory. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static ProfileApiRepository provideProfileApiRepository(ApiRepository apiRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.provideProfileApiRepository(apiRepository, errorHandlerRepository));
  }
}
