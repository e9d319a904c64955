/*
 * Supplies an ApiRegionRepository by calling provideApiRegionRepository on the NetworkModule
 * singleton, and needs no inputs of its own, so one shared factory instance is enough.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renneto.network.network.apiRegion.ApiRegionRepository;

public final class NetworkModule_ProvideApiRegionRepositoryFactory implements Factory<ApiRegionRepository> {
  @Override
  public ApiRegionRepository get() {
    return provideApiRegionRepository();
  }

  public static NetworkModule_ProvideApiRegionRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiRegionRepository provideApiRegionRepository() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this never hands back a null repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiRegionRepository());
  }

  /**
   * The holder class is initialised only on first access from create(), and JVM class
   * initialisation ensures INSTANCE is built exactly once.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideApiRegionRepositoryFactory INSTANCE = new NetworkModule_ProvideApiRegionRepositoryFactory();
  }
}
