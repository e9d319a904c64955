/*
 * Declares one void method that takes a HomeFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
