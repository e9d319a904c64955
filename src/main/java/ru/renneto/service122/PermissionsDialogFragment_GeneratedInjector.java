/*
 * Declares the method FragmentC implements to inject a PermissionsDialogFragment.
 */
package ru.renneto.service122;

public interface PermissionsDialogFragment_GeneratedInjector {
  void injectPermissionsDialogFragment(PermissionsDialogFragment permissionsDialogFragment);
}
