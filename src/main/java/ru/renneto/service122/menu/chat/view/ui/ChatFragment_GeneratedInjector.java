/*
 * Declares the hook through which Hilt injects dependencies into a ChatFragment.
 */
package ru.renneto.service122.menu.chat.view.ui;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
