/*
 * Declares one void method that takes a PhotoProfileFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface PhotoProfileFragment_GeneratedInjector {
  void injectPhotoProfileFragment(PhotoProfileFragment photoProfileFragment);
}
