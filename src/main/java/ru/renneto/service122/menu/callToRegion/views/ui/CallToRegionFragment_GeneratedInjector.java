/*
 * Declares the hook through which Hilt injects dependencies into a CallToRegionFragment.
 */
package ru.renneto.service122.menu.callToRegion.views.ui;

public interface CallToRegionFragment_GeneratedInjector {
  void injectCallToRegionFragment(CallToRegionFragment callToRegionFragment);
}
