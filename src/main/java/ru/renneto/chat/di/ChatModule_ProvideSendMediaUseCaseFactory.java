/*
 * Hands out SendMediaUseCase values for Dagger. get() resolves a ChatRepository from the held
 * provider and passes it to provideSendMediaUseCase on the shared ChatModule.INSTANCE. Nothing is
 * cached here: each get() call asks the provider and the module again.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatRepository;
import ru.renneto.chat.domain.SendMediaUseCase;

/**
 * Factory для получения [SendMediaUseCase] из [ChatModule].
 */
public final class ChatModule_ProvideSendMediaUseCaseFactory implements Factory<SendMediaUseCase> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatModule_ProvideSendMediaUseCaseFactory(
      Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SendMediaUseCase get() {
    return provideSendMediaUseCase(chatRepositoryProvider.get());
  }

  public static ChatModule_ProvideSendMediaUseCaseFactory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatModule_ProvideSendMediaUseCaseFactory(chatRepositoryProvider);
  }

  public static SendMediaUseCase provideSendMediaUseCase(ChatRepository chatRepository) {
    // If the module method returns null, a NullPointerException is thrown before anything is
    // returned.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideSendMediaUseCase(chatRepository));
  }
}
