/*
 * Registers SipViewModel for Hilt's view model lookup. BindsModule maps the instance under its
 * fully qualified class name, and KeyModule contributes that same name to the key set.
 */
package ru.renneto.service122.menu.sip.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SipViewModel_HiltModules {
  private SipViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string returned by KeyModule.provide; the two are not tied together
     * by anything but their text.
     */
    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.sip.viewModel.SipViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SipViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same text as the StringKey above.
      return "ru.renneto.service122.menu.sip.viewModel.SipViewModel";
    }
  }
}
