/*
 * Produces the AuthDao for Dagger by handing a Retrofit instance to the module's provideAuthApi.
 * The Retrofit instance comes from the provider given at construction and is requested only when
 * get() is called. create() and the static provideAuthApi let a component use either the provider
 * or a direct value.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.api.AuthDao;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthDao get() {
    // A new Retrofit is requested on each call, so repeated calls share one client only if that
    // provider is scoped.
    return provideAuthApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthApiFactory(retrofitProvider);
  }

  public static AuthDao provideAuthApi(Retrofit retrofit) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApi(retrofit));
  }
}
