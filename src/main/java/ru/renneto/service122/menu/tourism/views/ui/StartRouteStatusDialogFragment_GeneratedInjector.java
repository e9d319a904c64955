/*
 * Declares the method Hilt calls to inject a StartRouteStatusDialogFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface StartRouteStatusDialogFragment_GeneratedInjector {
  void injectStartRouteStatusDialogFragment(
      StartRouteStatusDialogFragment startRouteStatusDialogFragment);
}
