/*
 * Registers MainButtonViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to a key set, so the set entry and the map key agree.
 */
package ru.renneto.service122.menu.home.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainButtonViewModel_HiltModules {
  private MainButtonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the concrete view model to the ViewModel type without writing a factory method.
     */
    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.home.viewModels.MainButtonViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MainButtonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.renneto.service122.menu.home.viewModels.MainButtonViewModel";
    }
  }
}
