/*
 * Produces GetIncidentsDbUseCaseImpl by constructing it with an IncidentDbRepository resolved from
 * the stored provider. get() delegates to newInstance after resolving. create merely wraps the
 * provider, deferring all work until get().
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;

public final class GetIncidentsDbUseCaseImpl_Factory implements Factory<GetIncidentsDbUseCaseImpl> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public GetIncidentsDbUseCaseImpl_Factory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public GetIncidentsDbUseCaseImpl get() {
    // Every call constructs a fresh use case. The factory caches nothing.
    return newInstance(incidentDbRepositoryProvider.get());
  }

  public static GetIncidentsDbUseCaseImpl_Factory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new GetIncidentsDbUseCaseImpl_Factory(incidentDbRepositoryProvider);
  }

  /**
   * Available for building the use case outside the graph when a repository is already held.
   */
  public static GetIncidentsDbUseCaseImpl newInstance(IncidentDbRepository incidentDbRepository) {
    return new GetIncidentsDbUseCaseImpl(incidentDbRepository);
  }
}
