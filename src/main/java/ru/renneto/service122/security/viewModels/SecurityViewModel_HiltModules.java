/*
 * Registers SecurityViewModel with Hilt's view-model lookup. BindsModule places the view model in
 * a map keyed by its fully qualified class name. KeyModule adds that same name to a key set. The
 * two strings must stay equal for the lookup to succeed.
 */
package ru.renneto.service122.security.viewModels;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.security.viewModels.SecurityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SecurityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must match the @StringKey on BindsModule.binds exactly.
      return "ru.renneto.service122.security.viewModels.SecurityViewModel";
    }
  }
}
