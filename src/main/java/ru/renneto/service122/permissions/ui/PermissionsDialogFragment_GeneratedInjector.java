/*
 * Declares the method Hilt calls to inject a PermissionsDialogFragment's dependencies.
 */
package ru.renneto.service122.permissions.ui;

/* Injected by Hilt */
public interface PermissionsDialogFragment_GeneratedInjector {
  void injectPermissionsDialogFragment(PermissionsDialogFragment permissionsDialogFragment);
}
