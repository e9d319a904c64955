/*
 * Declares one injection method that accepts a MapFragment instance.
 */
package ru.renneto.service122.menu.map.view.ui;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
