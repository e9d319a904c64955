/*
 * Produces the GeolocationDao by calling NetworkModule.provideGeolocationApi with a Retrofit
 * instance from the stored provider. ApiRegionRepository_Factory in this document receives a
 * GeolocationDao provider as one of its inputs, so this binding feeds into the region repository.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.api.GeolocationDao;

public final class NetworkModule_ProvideGeolocationApiFactory implements Factory<GeolocationDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGeolocationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeolocationDao get() {
    // Retrofit is looked up only at this point, not at construction, so creating the factory does
    // not build the client.
    return provideGeolocationApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeolocationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeolocationApiFactory(retrofitProvider);
  }

  public static GeolocationDao provideGeolocationApi(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null, so no null DAO reaches the
    // repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGeolocationApi(retrofit));
  }
}
