/*
 * Exposes the key-set string from KeyModule through a single shared factory. Both get and provide
 * return that string after a null check, which throws if the module method ever returns null.
 */
package ru.renneto.service122.appReview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder, so the shared factory is created on the first create call.
   */
  private static final class InstanceHolder {
    private static final AppReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
