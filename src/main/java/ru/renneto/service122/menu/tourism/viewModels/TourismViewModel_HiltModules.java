/*
 * Registers TourismViewModel for Hilt's view model lookup in two parts: BindsModule puts the view
 * model into a map under its fully qualified class name, and KeyModule adds that same name to a
 * key set. Both strings must stay identical so the map entry and its key agree.
 */
package ru.renneto.service122.menu.tourism.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TourismViewModel_HiltModules {
  private TourismViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.tourism.viewModels.TourismViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TourismViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.renneto.service122.menu.tourism.viewModels.TourismViewModel";
    }
  }
}
