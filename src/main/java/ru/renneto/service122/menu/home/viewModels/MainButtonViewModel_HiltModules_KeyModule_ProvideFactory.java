/*
 * Supplies the MainButtonViewModel key string as a Dagger Factory. Both get and provide read
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, which
 * fails on null. Every call to create returns the single instance held in InstanceHolder.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainButtonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainButtonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainButtonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainButtonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainButtonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
