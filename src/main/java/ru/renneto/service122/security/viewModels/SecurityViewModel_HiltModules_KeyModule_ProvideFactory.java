/*
 * Supplies the SecurityViewModel key string to Dagger. With no dependencies, create returns the
 * single instance that InstanceHolder builds lazily.
 */
package ru.renneto.service122.security.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception if the module returns null, rather than passing null into the graph.
    return Preconditions.checkNotNullFromProvides(SecurityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecurityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
