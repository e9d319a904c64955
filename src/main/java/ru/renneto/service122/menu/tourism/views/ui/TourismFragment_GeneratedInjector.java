/*
 * Declares the method Hilt calls to inject a TourismFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface TourismFragment_GeneratedInjector {
  void injectTourismFragment(TourismFragment tourismFragment);
}
