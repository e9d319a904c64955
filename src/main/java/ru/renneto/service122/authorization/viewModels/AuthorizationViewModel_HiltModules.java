/*
 * Registers AuthorizationViewModel with Hilt's view-model lookup under its fully qualified class
 * name. BindsModule puts the view model into a string-keyed map of ViewModel bindings. KeyModule
 * adds the same name to a key set.
 */
package ru.renneto.service122.authorization.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorizationViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private AuthorizationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.authorization.viewModels.AuthorizationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthorizationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, otherwise the key-set entry and the map entry
      // do not correspond.
      return "ru.renneto.service122.authorization.viewModels.AuthorizationViewModel";
    }
  }
}
