/*
 * Supplies LocationManager through MainModule.provideLocationManager. That method takes no inputs,
 * so the factory is one shared object from InstanceHolder.
 */
package ru.renneto.service122.mainWindow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renneto.service122.helpers.location.LocationManager;

public final class MainModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  @Override
  public LocationManager get() {
    return provideLocationManager();
  }

  public static MainModule_ProvideLocationManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationManager provideLocationManager() {
    // Unlike LocationManager_Factory, which calls the constructor, this path goes through the
    // module method and rejects a null result.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideLocationManager());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvideLocationManagerFactory INSTANCE = new MainModule_ProvideLocationManagerFactory();
  }
}
