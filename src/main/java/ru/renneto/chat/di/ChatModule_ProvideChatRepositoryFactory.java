/*
 * Hands out ChatRepository values for Dagger. get() resolves an ApiRegionRepository and an
 * ErrorHandlerRepository from its two providers and passes them to provideChatRepository on the
 * shared ChatModule.INSTANCE. The static provideChatRepository can also be called with ready
 * dependencies. Either way, the module result is checked, so a null never leaves this factory.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatRepository;
import ru.renneto.network.network.apiRegion.ApiRegionRepository;
import ru.renneto.network.network.repositories.ErrorHandlerRepository;

/**
 * Factory для получения [ChatRepository] из [ChatModule].
 */
public final class ChatModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<ApiRegionRepository> apiRegionRepositoryProvider;

  private final Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider;

  public ChatModule_ProvideChatRepositoryFactory(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    this.apiRegionRepositoryProvider = apiRegionRepositoryProvider;
    this.errorHandlerRepositoryProvider = errorHandlerRepositoryProvider;
  }

  @Override
  public ChatRepository get() {
    // Arguments are evaluated left to right, so on every call the region repository is requested
    // first and the error handler second.
    return provideChatRepository(apiRegionRepositoryProvider.get(), errorHandlerRepositoryProvider.get());
  }

  public static ChatModule_ProvideChatRepositoryFactory create(
      Provider<ApiRegionRepository> apiRegionRepositoryProvider,
      Provider<ErrorHandlerRepository> errorHandlerRepositoryProvider) {
    return new ChatModule_ProvideChatRepositoryFactory(apiRegionRepositoryProvider, errorHandlerRepositoryProvider);
  }

  public static ChatRepository provideChatRepository(ApiRegionRepository apiRegionRepository,
      ErrorHandlerRepository errorHandlerRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatRepository(apiRegionRepository, errorHandlerRepository));
  }
}
