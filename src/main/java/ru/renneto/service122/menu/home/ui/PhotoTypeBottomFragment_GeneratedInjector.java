/*
 * Declares one void method that takes a PhotoTypeBottomFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface PhotoTypeBottomFragment_GeneratedInjector {
  void injectPhotoTypeBottomFragment(PhotoTypeBottomFragment photoTypeBottomFragment);
}
