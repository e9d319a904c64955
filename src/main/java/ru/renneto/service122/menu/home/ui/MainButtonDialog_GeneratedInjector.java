/*
 * Declares one void method that takes a MainButtonDialog for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface MainButtonDialog_GeneratedInjector {
  void injectMainButtonDialog(MainButtonDialog mainButtonDialog);
}
