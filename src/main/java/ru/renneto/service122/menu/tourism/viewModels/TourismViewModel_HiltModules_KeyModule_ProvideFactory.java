/*
 * Supplies the TourismViewModel key string: get and the static provide both call KeyModule.provide
 * and reject a null result through checkNotNullFromProvides. create always returns one shared
 * instance held in a nested class, which the JVM initialises lazily on first use.
 */
package ru.renneto.service122.menu.tourism.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourismViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TourismViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TourismViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TourismViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TourismViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
