/*
 * Declares the hook through which Hilt injects dependencies into a CallToRegionDialogFragment.
 */
package ru.renneto.service122.menu.callToRegion.views.ui;

public interface CallToRegionDialogFragment_GeneratedInjector {
  void injectCallToRegionDialogFragment(CallToRegionDialogFragment callToRegionDialogFragment);
}
