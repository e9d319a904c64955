/*
 * Hands out RemoveChatMessageDbUseCase values for Dagger. get() takes a ChatDbRepository from the
 * held provider and passes it to removeChatMessageDbUseCase on the shared ChatModule.INSTANCE.
 * Each get() call asks the provider and the module again, so nothing is cached at this level.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatDbRepository;
import ru.renneto.chat.domain.RemoveChatMessageDbUseCase;

/**
 * Factory для получения [RemoveChatMessageDbUseCase] из [ChatModule].
 */
public final class ChatModule_RemoveChatMessageDbUseCaseFactory implements Factory<RemoveChatMessageDbUseCase> {
  private final Provider<ChatDbRepository> chatDbRepositoryProvider;

  public ChatModule_RemoveChatMessageDbUseCaseFactory(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    this.chatDbRepositoryProvider = chatDbRepositoryProvider;
  }

  @Override
  public RemoveChatMessageDbUseCase get() {
    // The repository is resolved on every call, just before the module method runs.
    return removeChatMessageDbUseCase(chatDbRepositoryProvider.get());
  }

  public static ChatModule_RemoveChatMessageDbUseCaseFactory create(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    return new ChatModule_RemoveChatMessageDbUseCaseFactory(chatDbRepositoryProvider);
  }

  public static RemoveChatMessageDbUseCase removeChatMessageDbUseCase(
      ChatDbRepository chatDbRepository) {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.removeChatMessageDbUseCase(chatDbRepository));
  }
}
