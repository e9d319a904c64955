/*
 * Declares the method FragmentC implements to inject a SupportHelpFragment.
 */
package ru.renneto.service122;

public interface SupportHelpFragment_GeneratedInjector {
  void injectSupportHelpFragment(SupportHelpFragment supportHelpFragment);
}
