/*
 * Declares one void method that takes a ProfileDataFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ProfileDataFragment_GeneratedInjector {
  void injectProfileDataFragment(ProfileDataFragment profileDataFragment);
}
