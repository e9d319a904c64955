/*
 * Declares the method Hilt calls to inject a RouteEndDialogFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface RouteEndDialogFragment_GeneratedInjector {
  void injectRouteEndDialogFragment(RouteEndDialogFragment routeEndDialogFragment);
}
