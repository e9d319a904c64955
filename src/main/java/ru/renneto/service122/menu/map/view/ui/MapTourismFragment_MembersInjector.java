/*
 * Fills a MapTourismFragment's locationManager field. injectMembers pulls a LocationManager from
 * the held provider and hands it to injectLocationManager. That static setter can also be called
 * on its own with an instance already in hand.
 */
package ru.renneto.service122.menu.map.view.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;

public final class MapTourismFragment_MembersInjector implements MembersInjector<MapTourismFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public MapTourismFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MapTourismFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new MapTourismFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(MapTourismFragment instance) {
    // One provider lookup per injection, so injecting two fragments may or may not share an object
    // depending on the provider's binding.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(MapTourismFragment instance,
      LocationManager locationManager) {
    // Writes the field directly without checks, so the field must stay non-private and a null is
    // stored as given.
    instance.locationManager = locationManager;
  }
}
