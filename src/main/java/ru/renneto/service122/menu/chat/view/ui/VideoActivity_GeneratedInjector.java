/*
 * Declares the hook through which Hilt injects dependencies into a VideoActivity.
 */
package ru.renneto.service122.menu.chat.view.ui;

public interface VideoActivity_GeneratedInjector {
  void injectVideoActivity(VideoActivity videoActivity);
}
