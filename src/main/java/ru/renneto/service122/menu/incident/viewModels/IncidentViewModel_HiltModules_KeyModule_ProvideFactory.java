/*
 * Wraps KeyModule.provide() as a Dagger factory of the IncidentViewModel key string. get() and the
 * static provide() both return that string after a non-null check. create() always returns one
 * shared instance.
 */
package ru.renneto.service122.menu.incident.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncidentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncidentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncidentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final IncidentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncidentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
