/*
 * Declares one injection method that accepts an OutCallActivity instance.
 */
package ru.renneto.service122.menu.sip.view;

public interface OutCallActivity_GeneratedInjector {
  void injectOutCallActivity(OutCallActivity outCallActivity);
}
