/*
 * Produces GetIncidentsApiUseCase objects through IncidentModule, passing in an
 * IncidentApiRepository taken from a provider. create builds the factory around that provider and
 * get resolves it. The static provideGetIncidentsApiUseCase calls the module's INSTANCE, so graph
 * code and direct callers share one construction path.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsApiUseCase;

public final class IncidentModule_ProvideGetIncidentsApiUseCaseFactory implements Factory<GetIncidentsApiUseCase> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public IncidentModule_ProvideGetIncidentsApiUseCaseFactory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public GetIncidentsApiUseCase get() {
    return provideGetIncidentsApiUseCase(incidentApiRepositoryProvider.get());
  }

  public static IncidentModule_ProvideGetIncidentsApiUseCaseFactory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new IncidentModule_ProvideGetIncidentsApiUseCaseFactory(incidentApiRepositoryProvider);
  }

  public static GetIncidentsApiUseCase provideGetIncidentsApiUseCase(
      IncidentApiRepository incidentApiRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideGetIncidentsApiUseCase(incidentApiRepository));
  }
}
