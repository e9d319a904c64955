/*
 * Declares one void method that takes a DebugTelephoneChangeBottomFragment for an implementer to
 * act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface DebugTelephoneChangeBottomFragment_GeneratedInjector {
  void injectDebugTelephoneChangeBottomFragment(
      DebugTelephoneChangeBottomFragment debugTelephoneChangeBottomFragment);
}
