/*
 * Registers PermissionsViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to a map keyed by its fully qualified class name. KeyModule adds
 * the same name to a key set. Both strings must stay identical for the view model to be found
 * under that key.
 */
package ru.renneto.service122.permissions.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PermissionsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated, because it only
   * groups the two modules.
   */
  private PermissionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.permissions.viewModels.PermissionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PermissionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must match the @StringKey on BindsModule.binds character for character.
      return "ru.renneto.service122.permissions.viewModels.PermissionsViewModel";
    }
  }
}
