/*
 * Dagger factory for SecurityRepository. Each get call takes a DbApi from its provider and hands
 * it to SecurityModule's provideSecurityRepository through the module's static INSTANCE. A null
 * result from the module raises an exception.
 */
package ru.renneto.service122.security.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.network.db.DbApi;
import ru.renneto.service122.security.domain.SecurityRepository;

public final class SecurityModule_ProvideSecurityRepositoryFactory implements Factory<SecurityRepository> {
  private final Provider<DbApi> dbApiProvider;

  public SecurityModule_ProvideSecurityRepositoryFactory(Provider<DbApi> dbApiProvider) {
    this.dbApiProvider = dbApiProvider;
  }

  @Override
  public SecurityRepository get() {
    return provideSecurityRepository(dbApiProvider.get());
  }

  public static SecurityModule_ProvideSecurityRepositoryFactory create(
      Provider<DbApi> dbApiProvider) {
    return new SecurityModule_ProvideSecurityRepositoryFactory(dbApiProvider);
  }

  /**
   * Static path for callers that already have a DbApi. It applies the same null check as get.
   */
  public static SecurityRepository provideSecurityRepository(DbApi dbApi) {
    return Preconditions.checkNotNullFromProvides(SecurityModule.INSTANCE.provideSecurityRepository(dbApi));
  }
}
