/*
 * Produces the ChatDao by passing a Retrofit instance to NetworkModule.provideChatApi. The
 * Retrofit provider is stored at construction and consulted lazily in get(). The static helpers
 * give a component a provider-based path through create() and a direct-value path through
 * provideChatApi.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.apiRegion.ChatDao;

public final class NetworkModule_ProvideChatApiFactory implements Factory<ChatDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatDao get() {
    // Each get() fetches Retrofit afresh and calls the module again, so the result is reused only
    // if the binding is scoped.
    return provideChatApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatApiFactory(retrofitProvider);
  }

  public static ChatDao provideChatApi(Retrofit retrofit) {
    // A null ChatDao from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChatApi(retrofit));
  }
}
