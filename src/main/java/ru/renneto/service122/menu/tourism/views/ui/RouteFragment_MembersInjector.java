/*
 * Fills the LocationManager field of a RouteFragment for Dagger. The create method wraps a
 * provider. Each injectMembers call then takes one LocationManager from that provider and assigns
 * it through the static helper.
 */
package ru.renneto.service122.menu.tourism.views.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;

public final class RouteFragment_MembersInjector implements MembersInjector<RouteFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public RouteFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<RouteFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new RouteFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(RouteFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes directly to the fragment's locationManager field, so that field cannot be private. The
   * static form lets a caller that already holds a LocationManager inject it without a provider.
   */
  public static void injectLocationManager(RouteFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
