/*
 * Supplies the RouteViewModel key string: get and the static provide both call KeyModule.provide
 * and reject a null result through checkNotNullFromProvides. create returns one shared instance
 * held in a nested class that the JVM initialises lazily on first use.
 */
package ru.renneto.service122.menu.tourism.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RouteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
