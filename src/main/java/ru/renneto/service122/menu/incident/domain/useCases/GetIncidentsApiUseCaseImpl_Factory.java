/*
 * Builds GetIncidentsApiUseCaseImpl with an IncidentApiRepository from the held provider. The
 * static create stores the provider. get() resolves it and passes the repository to newInstance,
 * so each get() yields a new object.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;

public final class GetIncidentsApiUseCaseImpl_Factory implements Factory<GetIncidentsApiUseCaseImpl> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public GetIncidentsApiUseCaseImpl_Factory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public GetIncidentsApiUseCaseImpl get() {
    // Any reuse of the API repository across calls depends on the provider's scope.
    return newInstance(incidentApiRepositoryProvider.get());
  }

  public static GetIncidentsApiUseCaseImpl_Factory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new GetIncidentsApiUseCaseImpl_Factory(incidentApiRepositoryProvider);
  }

  /**
   * Calls the constructor directly. A null repository is not rejected here.
   */
  public static GetIncidentsApiUseCaseImpl newInstance(
      IncidentApiRepository incidentApiRepository) {
    return new GetIncidentsApiUseCaseImpl(incidentApiRepository);
  }
}
