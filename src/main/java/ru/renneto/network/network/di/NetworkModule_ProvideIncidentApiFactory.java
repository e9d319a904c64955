/*
 * Produces the IncidentDao by calling NetworkModule.provideIncidentApi with Retrofit from the
 * stored provider. The DAO type lives in the apiRegion package and is one of the four inputs that
 * ApiRegionRepository_Factory takes.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.renneto.network.network.apiRegion.IncidentDao;

public final class NetworkModule_ProvideIncidentApiFactory implements Factory<IncidentDao> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIncidentApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncidentDao get() {
    // Each call requests Retrofit and runs the module method again. Sharing across calls depends
    // on the scope of the binding.
    return provideIncidentApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideIncidentApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIncidentApiFactory(retrofitProvider);
  }

  public static IncidentDao provideIncidentApi(Retrofit retrofit) {
    // A null from provideIncidentApi is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideIncidentApi(retrofit));
  }
}
