/*
 * Declares one void method that takes a ProfileHealthFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ProfileHealthFragment_GeneratedInjector {
  void injectProfileHealthFragment(ProfileHealthFragment profileHealthFragment);
}
