/*
 * Declares one injection method that accepts a SipStatusDialogFragment instance.
 */
package ru.renneto.service122.menu.sip.view;

public interface SipStatusDialogFragment_GeneratedInjector {
  void injectSipStatusDialogFragment(SipStatusDialogFragment sipStatusDialogFragment);
}
