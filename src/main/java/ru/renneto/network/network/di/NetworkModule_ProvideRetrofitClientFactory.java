/*
 * Supplies the Retrofit client that the DAO factories in this package receive through their
 * providers. It takes no inputs, so a single shared factory is handed out by create().
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofitClient();
  }

  public static NetworkModule_ProvideRetrofitClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofitClient() {
    // Guards against the module returning a null client, which would otherwise reach every DAO
    // factory that uses this value.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitClient());
  }

  /**
   * INSTANCE is built on first access through create().
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitClientFactory INSTANCE = new NetworkModule_ProvideRetrofitClientFactory();
  }
}
