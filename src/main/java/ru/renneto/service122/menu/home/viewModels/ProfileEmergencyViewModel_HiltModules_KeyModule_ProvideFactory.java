/*
 * Supplies the ProfileEmergencyViewModel key string as a Dagger Factory. Both get and provide read
 * KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides, which
 * fails on null. Every call to create returns one shared instance from InstanceHolder.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileEmergencyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileEmergencyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileEmergencyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds the single instance only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final ProfileEmergencyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileEmergencyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
