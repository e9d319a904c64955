/*
 * Sets the locationManager and regionDefinition fields of a HomeFragment from two Dagger
 * providers. The constructor or create stores the providers. On each call, injectMembers takes one
 * value from each provider and hands it to the matching static setter, which assigns the field
 * directly. Those fields must therefore be reachable from this package.
 */
package ru.renneto.service122.menu.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;
import ru.renneto.service122.helpers.location.RegionDefinition;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RegionDefinition> regionDefinitionProvider;

  public HomeFragment_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<RegionDefinition> regionDefinitionProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.regionDefinitionProvider = regionDefinitionProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<RegionDefinition> regionDefinitionProvider) {
    return new HomeFragment_MembersInjector(locationManagerProvider, regionDefinitionProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The providers are asked again on every call. Whether two fragments share one instance
    // depends on how each provider is scoped, not on this class.
    injectLocationManager(instance, locationManagerProvider.get());
    injectRegionDefinition(instance, regionDefinitionProvider.get());
  }

  /**
   * These setters are static, so a caller can set a single field without building an injector.
   */
  public static void injectLocationManager(HomeFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectRegionDefinition(HomeFragment instance,
      RegionDefinition regionDefinition) {
    instance.regionDefinition = regionDefinition;
  }
}
