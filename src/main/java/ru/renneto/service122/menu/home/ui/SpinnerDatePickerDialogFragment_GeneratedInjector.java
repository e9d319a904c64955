/*
 * Declares one void method that takes a SpinnerDatePickerDialogFragment for an implementer to act
 * on.
 */
package ru.renneto.service122.menu.home.ui;

public interface SpinnerDatePickerDialogFragment_GeneratedInjector {
  void injectSpinnerDatePickerDialogFragment(
      SpinnerDatePickerDialogFragment spinnerDatePickerDialogFragment);
}
