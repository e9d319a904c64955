/*
 * Declares the single method Dagger uses to inject an InvalidCodeDialogFragment's dependencies.
 */
package ru.renneto.service122.authorization.ui;

public interface InvalidCodeDialogFragment_GeneratedInjector {
  void injectInvalidCodeDialogFragment(InvalidCodeDialogFragment invalidCodeDialogFragment);
}
