/*
 * Declares the method Hilt calls to inject a RouteDeleteDialogFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface RouteDeleteDialogFragment_GeneratedInjector {
  void injectRouteDeleteDialogFragment(RouteDeleteDialogFragment routeDeleteDialogFragment);
}
