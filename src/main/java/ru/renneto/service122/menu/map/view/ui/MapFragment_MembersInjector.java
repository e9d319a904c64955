/*
 * Sets the locationManager field of a MapFragment from a LocationManager provider. The constructor
 * or create keeps the provider. Each injectMembers call then takes one instance from it and passes
 * it to the static injectLocationManager setter.
 */
package ru.renneto.service122.menu.map.view.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public MapFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new MapFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The provider is asked anew on every call, so which object arrives depends on how that
    // provider was bound.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(MapFragment instance,
      LocationManager locationManager) {
    // Direct field assignment requires the field to be non-private and visible within this
    // package; a null argument is stored unchanged.
    instance.locationManager = locationManager;
  }
}
