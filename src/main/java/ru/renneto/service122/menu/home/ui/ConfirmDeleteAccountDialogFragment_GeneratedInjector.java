/*
 * Declares one void method that takes a ConfirmDeleteAccountDialogFragment for an implementer to
 * act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ConfirmDeleteAccountDialogFragment_GeneratedInjector {
  void injectConfirmDeleteAccountDialogFragment(
      ConfirmDeleteAccountDialogFragment confirmDeleteAccountDialogFragment);
}
