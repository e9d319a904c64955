/*
 * Sets the locationManager field of a MainButtonDialog from a Dagger provider. The constructor or
 * create stores the provider. On each call, injectMembers takes one value from it and passes it to
 * the static injectLocationManager, which assigns the field directly.
 */
package ru.renneto.service122.menu.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;

public final class MainButtonDialog_MembersInjector implements MembersInjector<MainButtonDialog> {
  private final Provider<LocationManager> locationManagerProvider;

  public MainButtonDialog_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MainButtonDialog> create(
      Provider<LocationManager> locationManagerProvider) {
    return new MainButtonDialog_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(MainButtonDialog instance) {
    // A value is fetched on every call, so reuse across dialogs depends on the provider's scope.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(MainButtonDialog instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
