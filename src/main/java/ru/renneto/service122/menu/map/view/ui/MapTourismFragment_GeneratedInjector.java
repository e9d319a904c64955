/*
 * Declares one injection method that accepts a MapTourismFragment instance.
 */
package ru.renneto.service122.menu.map.view.ui;

public interface MapTourismFragment_GeneratedInjector {
  void injectMapTourismFragment(MapTourismFragment mapTourismFragment);
}
