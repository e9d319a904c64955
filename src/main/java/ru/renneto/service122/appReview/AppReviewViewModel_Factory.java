/*
 * Supplies AppReviewViewModel instances that need no dependencies; each get call builds a new one,
 * while create always returns one shared factory.
 */
package ru.renneto.service122.appReview;

import dagger.internal.Factory;

public final class AppReviewViewModel_Factory implements Factory<AppReviewViewModel> {
  @Override
  public AppReviewViewModel get() {
    return newInstance();
  }

  public static AppReviewViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppReviewViewModel newInstance() {
    return new AppReviewViewModel();
  }

  /**
   * Lazy holder: the shared factory is built only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AppReviewViewModel_Factory INSTANCE = new AppReviewViewModel_Factory();
  }
}
