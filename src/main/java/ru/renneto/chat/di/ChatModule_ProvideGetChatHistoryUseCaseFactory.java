/*
 * Hands out GetChatHistoryUseCase values for Dagger. Each get() resolves a ChatRepository from the
 * held provider and feeds it to provideGetChatHistoryUseCase on the shared ChatModule.INSTANCE.
 * create() only wraps the provider, and the static method lets callers skip the provider when a
 * repository is already built.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatRepository;
import ru.renneto.chat.domain.GetChatHistoryUseCase;

/**
 * Factory для получения [GetChatHistoryUseCase] из [ChatModule].
 */
public final class ChatModule_ProvideGetChatHistoryUseCaseFactory implements Factory<GetChatHistoryUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatModule_ProvideGetChatHistoryUseCaseFactory(
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetChatHistoryUseCase get() {
    return provideGetChatHistoryUseCase(chatRepositoryProvider.get());
  }

  public static ChatModule_ProvideGetChatHistoryUseCaseFactory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatModule_ProvideGetChatHistoryUseCaseFactory(chatRepositoryProvider);
  }

  public static GetChatHistoryUseCase provideGetChatHistoryUseCase(
      ChatRepository chatRepository) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideGetChatHistoryUseCase(chatRepository));
  }
}
