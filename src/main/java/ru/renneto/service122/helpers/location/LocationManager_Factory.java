/*
 * Supplies LocationManager objects, which need no dependencies. The factory itself is one shared
 * object held in InstanceHolder, while get() builds a new LocationManager on every call.
 */
package ru.renneto.service122.helpers.location;

import dagger.internal.Factory;

public final class LocationManager_Factory implements Factory<LocationManager> {
  @Override
  public LocationManager get() {
    return newInstance();
  }

  public static LocationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationManager newInstance() {
    return new LocationManager();
  }

  /**
   * The JVM initialises INSTANCE on the first call to create(), and does so once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final LocationManager_Factory INSTANCE = new LocationManager_Factory();
  }
}
