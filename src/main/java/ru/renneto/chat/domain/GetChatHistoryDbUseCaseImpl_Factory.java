/*
 * Builds GetChatHistoryDbUseCaseImpl objects for Dagger. get() asks the stored provider for a
 * ChatDbRepository and passes it to newInstance, which calls the constructor, so every get() call
 * returns a new use case.
 */
package ru.renneto.chat.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatHistoryDbUseCaseImpl_Factory implements Factory<GetChatHistoryDbUseCaseImpl> {
  private final Provider<ChatDbRepository> chatDbRepositoryProvider;

  public GetChatHistoryDbUseCaseImpl_Factory(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    this.chatDbRepositoryProvider = chatDbRepositoryProvider;
  }

  @Override
  public GetChatHistoryDbUseCaseImpl get() {
    // The repository is fetched on each call, not captured in the constructor, so its scope is
    // decided by the provider.
    return newInstance(chatDbRepositoryProvider.get());
  }

  public static GetChatHistoryDbUseCaseImpl_Factory create(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    return new GetChatHistoryDbUseCaseImpl_Factory(chatDbRepositoryProvider);
  }

  public static GetChatHistoryDbUseCaseImpl newInstance(ChatDbRepository chatDbRepository) {
    return new GetChatHistoryDbUseCaseImpl(chatDbRepository);
  }
}
