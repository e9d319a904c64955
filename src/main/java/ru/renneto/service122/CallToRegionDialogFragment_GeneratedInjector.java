/*
 * Declares the method FragmentC implements to inject a CallToRegionDialogFragment.
 */
package ru.renneto.service122;

public interface CallToRegionDialogFragment_GeneratedInjector {
  void injectCallToRegionDialogFragment(CallToRegionDialogFragment callToRegionDialogFragment);
}
