/*
 * Provides the CreateOrUpdateIncidentDbUseCase that IncidentModule declares, built over an
 * IncidentDbRepository. get resolves the stored repository provider each time and passes the
 * result to the static provide method. Code that already has a repository can call that method
 * directly, and both paths end in the same call on the module's INSTANCE.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;
import ru.renneto.service122.menu.incident.domain.useCases.CreateOrUpdateIncidentDbUseCase;

public final class IncidentModule_ProvideCreateOrUpdateIncidentDbUseCaseFactory implements Factory<CreateOrUpdateIncidentDbUseCase> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public IncidentModule_ProvideCreateOrUpdateIncidentDbUseCaseFactory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public CreateOrUpdateIncidentDbUseCase get() {
    return provideCreateOrUpdateIncidentDbUseCase(incidentDbRepositoryProvider.get());
  }

  public static IncidentModule_ProvideCreateOrUpdateIncidentDbUseCaseFactory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new IncidentModule_ProvideCreateOrUpdateIncidentDbUseCaseFactory(incidentDbRepositoryProvider);
  }

  public static CreateOrUpdateIncidentDbUseCase provideCreateOrUpdateIncidentDbUseCase(
      IncidentDbRepository incidentDbRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideCreateOrUpdateIncidentDbUseCase(incidentDbRepository));
  }
}
