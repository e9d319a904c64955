/*
 * Hands out GetChatHistoryDbUseCase values for Dagger. Each get() takes a ChatDbRepository from
 * the held provider and passes it to provideGetChatHistoryDbUseCase on the shared
 * ChatModule.INSTANCE. The result is checked before it is returned, so a module method that yields
 * null ends in a NullPointerException.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatDbRepository;
import ru.renneto.chat.domain.GetChatHistoryDbUseCase;

/**
 * Factory для получения [GetChatHistoryDbUseCase] из [ChatModule].
 */
public final class ChatModule_ProvideGetChatHistoryDbUseCaseFactory implements Factory<GetChatHistoryDbUseCase> {
  /**
   * This provider is read only inside get(), so the repository is not resolved until a use case is
   * requested.
   */
  private final Provider<ChatDbRepository> chatDbRepositoryProvider;

  public ChatModule_ProvideGetChatHistoryDbUseCaseFactory(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    this.chatDbRepositoryProvider = chatDbRepositoryProvider;
  }

  @Override
  public GetChatHistoryDbUseCase get() {
    return provideGetChatHistoryDbUseCase(chatDbRepositoryProvider.get());
  }

  public static ChatModule_ProvideGetChatHistoryDbUseCaseFactory create(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    return new ChatModule_ProvideGetChatHistoryDbUseCaseFactory(chatDbRepositoryProvider);
  }

  public static GetChatHistoryDbUseCase provideGetChatHistoryDbUseCase(
      ChatDbRepository chatDbRepository) {
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideGetChatHistoryDbUseCase(chatDbRepository));
  }
}
