/*
 * Registers AppReviewViewModel in the ViewModel map, keyed by its fully qualified class name.
 * BindsModule puts the instance into the map, and KeyModule adds the same name to the key set.
 */
package ru.renneto.service122.appReview;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppReviewViewModel_HiltModules {
  private AppReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.appReview.AppReviewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AppReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set and the map entry will not line
      // up.
      return "ru.renneto.service122.appReview.AppReviewViewModel";
    }
  }
}
