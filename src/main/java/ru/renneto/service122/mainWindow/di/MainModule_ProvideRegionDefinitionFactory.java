/*
 * Supplies RegionDefinition through MainModule.provideRegionDefinition, using a DbApi from the
 * provider and rejecting a null result.
 */
package ru.renneto.service122.mainWindow.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.service122.helpers.location.RegionDefinition;

public final class MainModule_ProvideRegionDefinitionFactory implements Factory<RegionDefinition> {
  private final Provider<DbApi> dbApiProvider;

  public MainModule_ProvideRegionDefinitionFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public RegionDefinition get() {
    // Builds through the module method rather than the constructor that RegionDefinition_Factory
    // calls. Each call fetches the DbApi afresh and asks the module again.
    return provideRegionDefinition(dbApiProvider.get());
  }

  public static MainModule_ProvideRegionDefinitionFactory create(Provider<DbApi> dbApiProvider) {
    return new MainModule_ProvideRegionDefinitionFactory(dbApiProvider);
  }

  public static RegionDefinition provideRegionDefinition(DbApi dbApi) {
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.provideRegionDefinition(dbApi));
  }
}
