/*
 * Declares one injection method that accepts an InCallActivity instance.
 */
package ru.renneto.service122.menu.sip.view;

public interface InCallActivity_GeneratedInjector {
  void injectInCallActivity(InCallActivity inCallActivity);
}
