/*
 * Exposes the RegionsViewModel key string as a Factory. create() returns one shared instance that
 * the holder class creates on first use, and provide() checks that the KeyModule result is not
 * null before returning it.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RegionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RegionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
