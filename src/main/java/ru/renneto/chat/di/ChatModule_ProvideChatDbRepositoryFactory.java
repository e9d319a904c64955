/*
 * Hands out ChatDbRepository values for Dagger. On each get() call it takes a DbApi from the held
 * provider and passes it to provideChatDbRepository on the shared ChatModule.INSTANCE. Whether
 * that returns a new or a reused repository depends on the module method, not on this class.
 */
package ru.renneto.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.chat.domain.ChatDbRepository;
import ru.renneto.network.db.DbApi;

/**
 * Factory для получения [ChatDbRepository] из [ChatModule].
 */
public final class ChatModule_ProvideChatDbRepositoryFactory implements Factory<ChatDbRepository> {
  private final Provider<DbApi> dbApiProvider;

  public ChatModule_ProvideChatDbRepositoryFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public ChatDbRepository get() {
    return provideChatDbRepository(dbApiProvider.get());
  }

  public static ChatModule_ProvideChatDbRepositoryFactory create(Provider<DbApi> dbApiProvider) {
    return new ChatModule_ProvideChatDbRepositoryFactory(dbApiProvider);
  }

  public static ChatDbRepository provideChatDbRepository(DbApi dbApi) {
    // If the module method returns null, a NullPointerException is raised here, so the null never
    // reaches the caller.
    return Preconditions.checkNotNullFromProvides(ChatModule.INSTANCE.provideChatDbRepository(dbApi));
  }
}
