/*
 * Obtains a CreateIncidentApiUseCase from IncidentModule for the dependency graph, using an
 * IncidentApiRepository taken from a provider. The provider is stored at construction. Each get
 * call resolves it and passes the repository to the static provide method, which asks the module's
 * INSTANCE for the use case.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;
import ru.renneto.service122.menu.incident.domain.useCases.CreateIncidentApiUseCase;

public final class IncidentModule_ProvideCreateIncidentApiUseCaseFactory implements Factory<CreateIncidentApiUseCase> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public IncidentModule_ProvideCreateIncidentApiUseCaseFactory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public CreateIncidentApiUseCase get() {
    return provideCreateIncidentApiUseCase(incidentApiRepositoryProvider.get());
  }

  public static IncidentModule_ProvideCreateIncidentApiUseCaseFactory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new IncidentModule_ProvideCreateIncidentApiUseCaseFactory(incidentApiRepositoryProvider);
  }

  public static CreateIncidentApiUseCase provideCreateIncidentApiUseCase(
      IncidentApiRepository incidentApiRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideCreateIncidentApiUseCase(incidentApiRepository));
  }
}
