/*
 * Declares the method FragmentC implements to inject an AboutAppFragment instance.
 */
package ru.renneto.service122;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
