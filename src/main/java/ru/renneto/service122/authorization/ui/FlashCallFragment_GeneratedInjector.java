/*
 * Declares the single method Dagger uses to inject a FlashCallFragment's dependencies.
 */
package ru.renneto.service122.authorization.ui;

public interface FlashCallFragment_GeneratedInjector {
  void injectFlashCallFragment(FlashCallFragment flashCallFragment);
}
