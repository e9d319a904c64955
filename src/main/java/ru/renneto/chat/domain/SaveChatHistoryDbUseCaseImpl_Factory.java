/*
 * Builds SaveChatHistoryDbUseCaseImpl around a ChatDbRepository, resolving the repository from its
 * provider at each get() so the dependency is looked up lazily rather than at factory
 * construction.
 */
package ru.renneto.chat.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveChatHistoryDbUseCaseImpl_Factory implements Factory<SaveChatHistoryDbUseCaseImpl> {
  private final Provider<ChatDbRepository> chatDbRepositoryProvider;

  public SaveChatHistoryDbUseCaseImpl_Factory(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    this.chatDbRepositoryProvider = chatDbRepositoryProvider;
  }

  @Override
  public SaveChatHistoryDbUseCaseImpl get() {
    return newInstance(chatDbRepositoryProvider.get());
  }

  public static SaveChatHistoryDbUseCaseImpl_Factory create(
      Provider<ChatDbRepository> chatDbRepositoryProvider) {
    return new SaveChatHistoryDbUseCaseImpl_Factory(chatDbRepositoryProvider);
  }

  /**
   * Direct constructor path that bypasses the provider and takes the repository as given.
   */
  public static SaveChatHistoryDbUseCaseImpl newInstance(ChatDbRepository chatDbRepository) {
    return new SaveChatHistoryDbUseCaseImpl(chatDbRepository);
  }
}
