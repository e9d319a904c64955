/*
 * Declares one void method that takes a CaptureQrCodeScannerActivity for an implementer to act on.
 */
package ru.renneto.service122.menu.home.ui;

public interface CaptureQrCodeScannerActivity_GeneratedInjector {
  void injectCaptureQrCodeScannerActivity(CaptureQrCodeScannerActivity captureQrCodeScannerActivity);
}
