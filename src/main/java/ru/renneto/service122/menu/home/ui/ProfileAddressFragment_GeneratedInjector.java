/*
 * Declares one void method that takes a ProfileAddressFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ProfileAddressFragment_GeneratedInjector {
  void injectProfileAddressFragment(ProfileAddressFragment profileAddressFragment);
}
