/*
 * Produces TourismViewModel through its no-argument constructor; get creates a new view model per
 * call, while create always returns the single factory kept in InstanceHolder, initialised lazily
 * on first access.
 */
package ru.renneto.service122.menu.tourism.viewModels;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TourismViewModel_Factory implements Factory<TourismViewModel> {
  @Override
  public TourismViewModel get() {
    return newInstance();
  }

  public static TourismViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TourismViewModel newInstance() {
    return new TourismViewModel();
  }

  private static final class InstanceHolder {
    private static final TourismViewModel_Factory INSTANCE = new TourismViewModel_Factory();
  }
}
