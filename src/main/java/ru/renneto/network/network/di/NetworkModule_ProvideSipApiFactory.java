/*
 * Dagger Factory that hands out SipDao values built by NetworkModule.provideSipApi from a
 * Retrofit. The constructor and create only keep the provider. Each get resolves the provider and
 * reuses the static method, so injected and direct calls share one null check.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.apiRegion.SipDao;

/**
 * Each get() asks the Retrofit provider again and builds an SipDao from whatever instance it
 * returns.
 */
public final class NetworkModule_ProvideSipApiFactory implements Factory<SipDao> {
  /**
   * Stored without being called, so building the factory creates no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SipDao get() {
    // Whether calls share one Retrofit depends only on the provider passed in.
    return provideSipApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideSipApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSipApiFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit. A null result from the module throws NullPointerException.
   */
  public static SipDao provideSipApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSipApi(retrofit));
  }
}
