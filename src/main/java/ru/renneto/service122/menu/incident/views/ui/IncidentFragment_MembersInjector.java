/*
 * Fills IncidentFragment's locationManager field from a provider. injectMembers asks the provider
 * for one LocationManager and passes it to the static injectLocationManager, which assigns the
 * field directly, so the field must be visible within this package. The fragment's locationManager
 * is only set once injectMembers has run.
 */
package ru.renneto.service122.menu.incident.views.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;

public final class IncidentFragment_MembersInjector implements MembersInjector<IncidentFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public IncidentFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<IncidentFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new IncidentFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(IncidentFragment instance) {
    // A fresh provider call is made on every injection, so each fragment instance receives
    // whatever object the provider returns at that moment.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(IncidentFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
