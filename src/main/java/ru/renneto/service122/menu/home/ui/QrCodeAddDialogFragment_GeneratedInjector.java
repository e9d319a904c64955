/*
 * Declares one void method that takes a QrCodeAddDialogFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface QrCodeAddDialogFragment_GeneratedInjector {
  void injectQrCodeAddDialogFragment(QrCodeAddDialogFragment qrCodeAddDialogFragment);
}
