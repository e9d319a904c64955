/*
 * Produces a PersonDao, under the method name provideUserApi, by passing Retrofit from the stored
 * provider to the NetworkModule singleton. The factory holds only that provider and asks it for a
 * value on each get().
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.api.PersonDao;

public final class NetworkModule_ProvideUserApiFactory implements Factory<PersonDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonDao get() {
    // Retrofit is fetched at call time, not when the factory is created.
    return provideUserApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiFactory(retrofitProvider);
  }

  public static PersonDao provideUserApi(Retrofit retrofit) {
    // The null check makes a null PersonDao from the module fail here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(retrofit));
  }
}
