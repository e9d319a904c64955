/*
 * Supplies ChatDbRepositoryImpl objects to Dagger. get() asks the held DbApi provider for a value
 * and hands it to newInstance, which calls the constructor, so each get() builds a new repository
 * object. create() only wraps the provider, and newInstance serves callers that already hold a
 * DbApi.
 */
package ru.renneto.chat.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;

/**
 * Factory для создания экземпляров [ChatDbRepositoryImpl].
 */
public final class ChatDbRepositoryImpl_Factory implements Factory<ChatDbRepositoryImpl> {
  private final Provider<DbApi> dbApiProvider;

  public ChatDbRepositoryImpl_Factory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  /**
   * Создание экземпляра [ChatDbRepositoryImpl] с инъекцией зависимостей.
   */
  @Override
  public ChatDbRepositoryImpl get() {
    return newInstance(dbApiProvider.get());
  }

  public static ChatDbRepositoryImpl_Factory create(Provider<DbApi> dbApiProvider) {
    return new ChatDbRepositoryImpl_Factory(dbApiProvider);
  }

  public static ChatDbRepositoryImpl newInstance(DbApi dbApi) {
    return new ChatDbRepositoryImpl(dbApi);
  }
}
