/*
 * Dagger Factory that builds RegionsDao by passing a Retrofit to NetworkModule.provideRegionsApi.
 * The constructor and create both just store the provider. get goes through the static method, so
 * every route applies the same non-null check.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.api.RegionsDao;

/**
 * Each get() asks the Retrofit provider again and builds an RegionsDao from whatever instance it
 * returns.
 */
public final class NetworkModule_ProvideRegionsApiFactory implements Factory<RegionsDao> {
  /**
   * Only stored here; no Retrofit is requested until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideRegionsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegionsDao get() {
    // Whether calls share one Retrofit depends only on the provider passed in.
    return provideRegionsApi(retrofitProvider.get());
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static NetworkModule_ProvideRegionsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRegionsApiFactory(retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit. A null result from the module throws NullPointerException.
   */
  public static RegionsDao provideRegionsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRegionsApi(retrofit));
  }
}
