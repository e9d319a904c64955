/*
 * Declares one injection method that accepts a SettingsFragment instance.
 */
package ru.renneto.service122.menu.settings.views.ui;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
