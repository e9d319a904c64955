/*
 * Registers ProfileEmergencyViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map keyed by its fully qualified class name. KeyModule adds
 * that same name to a key set, so a name in the set has a matching map entry.
 */
package ru.renneto.service122.menu.home.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileEmergencyViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class only as a holder for the two nested modules.
   */
  private ProfileEmergencyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.home.viewModels.ProfileEmergencyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileEmergencyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.renneto.service122.menu.home.viewModels.ProfileEmergencyViewModel";
    }
  }
}
