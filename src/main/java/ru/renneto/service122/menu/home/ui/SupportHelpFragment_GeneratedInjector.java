/*
 * Declares one void method that takes a SupportHelpFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface SupportHelpFragment_GeneratedInjector {
  void injectSupportHelpFragment(SupportHelpFragment supportHelpFragment);
}
