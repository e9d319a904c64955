/*
 * Exposes KeyModule's key string to Dagger as a Factory and rejects a null result through
 * checkNotNullFromProvides.
 */
package ru.renneto.service122.authorization.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance, created on first access through the holder class. The factory has
   * no fields, so that one instance can serve every caller.
   */
  public static AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthorizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
