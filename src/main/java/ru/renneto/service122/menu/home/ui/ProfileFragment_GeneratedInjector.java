/*
 * Declares one void method that takes a ProfileFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
