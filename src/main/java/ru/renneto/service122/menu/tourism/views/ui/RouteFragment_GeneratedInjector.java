/*
 * Declares the method Hilt calls to inject a RouteFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface RouteFragment_GeneratedInjector {
  void injectRouteFragment(RouteFragment routeFragment);
}
