/*
 * Declares one void method that takes a QrCodeShowDialogFragment for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface QrCodeShowDialogFragment_GeneratedInjector {
  void injectQrCodeShowDialogFragment(QrCodeShowDialogFragment qrCodeShowDialogFragment);
}
