/*
 * Declares one injection method that accepts an AboutAppFragment instance.
 */
package ru.renneto.service122.menu.settings.views.ui;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
