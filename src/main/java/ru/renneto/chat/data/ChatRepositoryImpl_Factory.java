/*
 * Supplies ChatRepositoryImpl objects to Dagger from two providers, one for ApiRegionRepository
 * and one for ErrorHandlerRepository. get() resolves both and passes them to newInstance, which
 * calls the constructor, so each get() builds a new repository object. create() just wraps the two
 * providers.
 */
package ru.renneto.chat.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.network.apiRegion.ApiRegionRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

/**
 * Factory для создания экземпляров [ChatRepositoryImpl].
 */
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ApiRegionRepository> apiRegionRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  /**
   * Both providers are stored as given, and nothing is resolved until get() runs.
   */
  public ChatRepositoryImpl_Factory(Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRegionRepositoryProvider = apiRegionRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  /**
   * Создание экземпляра [ChatRepositoryImpl] с инъекцией зависимостей.
   */
  @Override
  public ChatRepositoryImpl get() {
    // Java evaluates arguments left to right, so the region repository is requested before the
    // error handler. If a provider fails, the call stops before the constructor runs.
    return newInstance(apiRegionRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new ChatRepositoryImpl_Factory(apiRegionRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static ChatRepositoryImpl newInstance(ApiRegionRepository apiRegionRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    return new ChatRepositoryImpl(apiRegionRepository, errorHandlerRepository);
  }
}
