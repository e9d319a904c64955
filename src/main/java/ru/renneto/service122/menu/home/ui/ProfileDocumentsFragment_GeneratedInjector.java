/*
 * Declares one void method that takes a ProfileDocumentsFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface ProfileDocumentsFragment_GeneratedInjector {
  void injectProfileDocumentsFragment(ProfileDocumentsFragment profileDocumentsFragment);
}
