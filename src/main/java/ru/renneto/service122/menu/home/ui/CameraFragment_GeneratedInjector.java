/*
 * Declares one void method that takes a CameraFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}
