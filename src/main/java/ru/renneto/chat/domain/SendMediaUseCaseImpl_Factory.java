/*
 * Produces SendMediaUseCaseImpl for Dagger. get() resolves a ChatRepository from the provider and
 * hands it to newInstance, so each call returns a new use case wrapping whatever repository the
 * provider returns.
 */
package ru.renneto.chat.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMediaUseCaseImpl_Factory implements Factory<SendMediaUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public SendMediaUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public SendMediaUseCaseImpl get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static SendMediaUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new SendMediaUseCaseImpl_Factory(chatRepositoryProvider);
  }

  public static SendMediaUseCaseImpl newInstance(ChatRepository chatRepository) {
    return new SendMediaUseCaseImpl(chatRepository);
  }
}
