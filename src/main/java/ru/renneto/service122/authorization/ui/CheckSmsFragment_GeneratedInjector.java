/*
 * Declares the single method Dagger uses to inject a CheckSmsFragment's dependencies.
 */
package ru.renneto.service122.authorization.ui;

public interface CheckSmsFragment_GeneratedInjector {
  void injectCheckSmsFragment(CheckSmsFragment checkSmsFragment);
}
