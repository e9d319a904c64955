/*
 * Registers IncidentViewModel with Hilt. BindsModule puts the view model into Hilt's view model
 * map, keyed by its fully qualified class name. KeyModule adds that same name to the key set. Both
 * strings must stay identical, or Hilt cannot match the key to the binding.
 */
package ru.renneto.service122.menu.incident.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncidentViewModel_HiltModules {
  /**
   * The private constructor makes this outer class a plain holder for the two modules.
   */
  private IncidentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.incident.viewModels.IncidentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IncidentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.renneto.service122.menu.incident.viewModels.IncidentViewModel";
    }
  }
}
