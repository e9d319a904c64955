/*
 * Creates RemoveChatMessageDbUseCaseImpl for Dagger from a ChatDbRepository that is resolved only
 * when get() runs. The static create builds the factory from a provider, while newInstance builds
 * the use case directly from a repository already in hand.
 */
package ru.renneto.chat.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveChatMessageDbUseCaseImpl_Factory implements Factory<RemoveChatMessageDbUseCaseImpl> {
  private final Provider<ChatDbRepository> chatDbRepositoryProvider;

  public RemoveChatMessageDbUseCaseImpl_Factory(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    this.chatDbRepositoryProvider = chatDbRepositoryProvider;
  }

  @Override
  public RemoveChatMessageDbUseCaseImpl get() {
    // Each call constructs a new use case; only the repository may be reused.
    return newInstance(chatDbRepositoryProvider.get());
  }

  public static RemoveChatMessageDbUseCaseImpl_Factory create(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    return new RemoveChatMessageDbUseCaseImpl_Factory(chatDbRepositoryProvider);
  }

  public static RemoveChatMessageDbUseCaseImpl newInstance(ChatDbRepository chatDbRepository) {
    return new RemoveChatMessageDbUseCaseImpl(chatDbRepository);
  }
}
