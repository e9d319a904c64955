/*
 * Registers RegionsViewModel for Hilt's view-model lookup. BindsModule places the instance in a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set.
 */
package ru.renneto.service122.menu.home.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegionsViewModel_HiltModules {
  private RegionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule return value must be the identical string, so moving or renaming
     * the class means editing both.
     */
    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.home.viewModels.RegionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RegionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.renneto.service122.menu.home.viewModels.RegionsViewModel";
    }
  }
}
