/*
 * Declares the method Hilt calls to inject a CreateRouteDialogFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface CreateRouteDialogFragment_GeneratedInjector {
  void injectCreateRouteDialogFragment(CreateRouteDialogFragment createRouteDialogFragment);
}
