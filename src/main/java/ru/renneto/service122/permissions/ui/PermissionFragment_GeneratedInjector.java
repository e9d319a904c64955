/*
 * Declares the method Hilt calls to inject a PermissionFragment's dependencies.
 */
package ru.renneto.service122.permissions.ui;

/* Injected by Hilt */
public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
