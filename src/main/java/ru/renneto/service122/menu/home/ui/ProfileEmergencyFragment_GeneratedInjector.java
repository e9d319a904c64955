/*
 * Declares one void method that takes a ProfileEmergencyFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ProfileEmergencyFragment_GeneratedInjector {
  void injectProfileEmergencyFragment(ProfileEmergencyFragment profileEmergencyFragment);
}
