/*
 * Supplies the SipViewModel key string as a Factory by delegating to KeyModule.provide and
 * null-checking the result.
 */
package ru.renneto.service122.menu.sip.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create returns the one instance in InstanceHolder,
    // built when that class is first accessed.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null; since provide returns a constant,
    // every call yields the same string.
    return Preconditions.checkNotNullFromProvides(SipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
