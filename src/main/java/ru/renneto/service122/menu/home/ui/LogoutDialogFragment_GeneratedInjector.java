/*
 * Declares one void method that takes a LogoutDialogFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface LogoutDialogFragment_GeneratedInjector {
  void injectLogoutDialogFragment(LogoutDialogFragment logoutDialogFragment);
}
