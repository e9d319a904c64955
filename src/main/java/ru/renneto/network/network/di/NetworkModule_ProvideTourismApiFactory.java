/*
 * Produces the TourismDao by calling NetworkModule.provideTourismApi with Retrofit taken from the
 * provider stored in the constructor. create() wraps a provider, and provideTourismApi accepts a
 * Retrofit value directly.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.api.TourismDao;

public final class NetworkModule_ProvideTourismApiFactory implements Factory<TourismDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTourismApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TourismDao get() {
    // A fresh module call happens on every get(), so the DAO is reused only if the binding is
    // scoped.
    return provideTourismApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideTourismApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTourismApiFactory(retrofitProvider);
  }

  public static TourismDao provideTourismApi(Retrofit retrofit) {
    // A null return from the module method is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTourismApi(retrofit));
  }
}
