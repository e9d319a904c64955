/*
 * Produces the SupportDao by passing Retrofit from the stored provider to
 * NetworkModule.provideSupportApi. get() uses the provider path, and the static provideSupportApi
 * lets a component pass a Retrofit it already holds.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.api.SupportDao;

public final class NetworkModule_ProvideSupportApiFactory implements Factory<SupportDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSupportApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportDao get() {
    // Retrofit is requested lazily on each call, so construction of this factory does no network
    // setup.
    return provideSupportApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSupportApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSupportApiFactory(retrofitProvider);
  }

  public static SupportDao provideSupportApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // injection fails instead of injecting null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSupportApi(retrofit));
  }
}
