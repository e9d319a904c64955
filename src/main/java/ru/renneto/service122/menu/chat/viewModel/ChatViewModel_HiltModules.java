/*
 * Registers ChatViewModel with Hilt's view-model lookup through two Dagger modules keyed by the
 * same class name.
 */
package ru.renneto.service122.menu.chat.viewModel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ChatViewModel into the ViewModel map under its fully qualified class name, so Hilt can
     * find it by that key.
     */
    @Binds
    @IntoMap
    @StringKey("ru.renneto.service122.menu.chat.viewModel.ChatViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the matching class-name key to the key set used alongside the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ru.renneto.service122.menu.chat.viewModel.ChatViewModel";
    }
  }
}
