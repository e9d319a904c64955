/*
 * Creates MainButtonViewModel instances for Dagger without any arguments. Because the factory has
 * no fields, create can return one shared instance from InstanceHolder, while each get still
 * builds a new view model.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;

public final class MainButtonViewModel_Factory implements Factory<MainButtonViewModel> {
  @Override
  public MainButtonViewModel get() {
    return newInstance();
  }

  public static MainButtonViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainButtonViewModel newInstance() {
    return new MainButtonViewModel();
  }

  private static final class InstanceHolder {
    private static final MainButtonViewModel_Factory INSTANCE = new MainButtonViewModel_Factory();
  }
}
