/*
 * Declares the method FragmentC implements to inject a CheckSmsFragment.
 */
package ru.renneto.service122;

public interface CheckSmsFragment_GeneratedInjector {
  void injectCheckSmsFragment(CheckSmsFragment checkSmsFragment);
}
