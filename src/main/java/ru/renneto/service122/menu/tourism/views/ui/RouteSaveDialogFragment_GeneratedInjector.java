/*
 * Declares the method Hilt calls to inject a RouteSaveDialogFragment's dependencies.
 */
package ru.renneto.service122.menu.tourism.views.ui;

/* Injected by Hilt */
public interface RouteSaveDialogFragment_GeneratedInjector {
  void injectRouteSaveDialogFragment(RouteSaveDialogFragment routeSaveDialogFragment);
}
