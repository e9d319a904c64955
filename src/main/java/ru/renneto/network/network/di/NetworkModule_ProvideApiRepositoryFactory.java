/*
 * Supplies an ApiRepository taken from the NetworkModule singleton. There are no dependencies, so
 * create() hands out a single shared factory rather than a new one each time.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renneto.network.network.api.ApiRepository;

public final class NetworkModule_ProvideApiRepositoryFactory implements Factory<ApiRepository> {
  @Override
  public ApiRepository get() {
    return provideApiRepository();
  }

  public static NetworkModule_ProvideApiRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRepository provideApiRepository() {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiRepository());
  }

  /**
   * INSTANCE is created lazily, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideApiRepositoryFactory INSTANCE = new NetworkModule_ProvideApiRepositoryFactory();
  }
}
