/*
 * Supplies GetChatHistoryUseCaseImpl to Dagger by pulling a ChatRepository from its provider on
 * every get() and constructing a new use case around it.
 */
package ru.renneto.chat.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatHistoryUseCaseImpl_Factory implements Factory<GetChatHistoryUseCaseImpl> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  public GetChatHistoryUseCaseImpl_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public GetChatHistoryUseCaseImpl get() {
    // No caching happens here: two get() calls yield two distinct objects, though they may share a
    // repository if the provider is scoped.
    return newInstance(chatRepositoryProvider.get());
  }

  public static GetChatHistoryUseCaseImpl_Factory create(
      Provider<ChatRepository> chatRepositoryProvider) {
    return new GetChatHistoryUseCaseImpl_Factory(chatRepositoryProvider);
  }

  public static GetChatHistoryUseCaseImpl newInstance(ChatRepository chatRepository) {
    return new GetChatHistoryUseCaseImpl(chatRepository);
  }
}
