/*
 * Hands out SaveChatHistoryDbUseCase values for Dagger. On each get() it takes a ChatDbRepository
 * from the held provider and passes it to provideSaveChatHistoryDbUseCase on the shared
 * ChatModule.INSTANCE. Whether repeated get() calls share one repository depends on the provider
 * given to create(), not on this class.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatDbRepository;
import ru.renneto.chat.domain.SaveChatHistoryDbUseCase;

/**
 * Factory для получения [SaveChatHistoryDbUseCase] из [ChatModule].
 */
public final class ChatModule_ProvideSaveChatHistoryDbUseCaseFactory implements Factory<SaveChatHistoryDbUseCase> {
  private final Provider<ChatDbRepository> chatDbRepositoryProvider;

  public ChatModule_ProvideSaveChatHistoryDbUseCaseFactory(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    this.chatDbRepositoryProvider = chatDbRepositoryProvider;
  }

  @Override
  public SaveChatHistoryDbUseCase get() {
    return provideSaveChatHistoryDbUseCase(chatDbRepositoryProvider.get());
  }

  public static ChatModule_ProvideSaveChatHistoryDbUseCaseFactory create(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    return new ChatModule_ProvideSaveChatHistoryDbUseCaseFactory(chatDbRepositoryProvider);
  }

  public static SaveChatHistoryDbUseCase provideSaveChatHistoryDbUseCase(
      ChatDbRepository chatDbRepository) {
    // The module result is checked, and a null makes this call throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideSaveChatHistoryDbUseCase(chatDbRepository));
  }
}
