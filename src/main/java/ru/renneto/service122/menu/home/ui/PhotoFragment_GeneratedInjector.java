/*
 * Declares one void method that takes a PhotoFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface PhotoFragment_GeneratedInjector {
  void injectPhotoFragment(PhotoFragment photoFragment);
}
