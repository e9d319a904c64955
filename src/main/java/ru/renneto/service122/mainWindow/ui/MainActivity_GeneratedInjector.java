/*
 * Declares the hook through which Hilt injects dependencies into a MainActivity.
 */
package ru.renneto.service122.mainWindow.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
