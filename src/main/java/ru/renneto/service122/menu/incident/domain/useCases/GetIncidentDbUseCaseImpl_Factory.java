/*
 * Supplies GetIncidentDbUseCaseImpl by constructing it with an IncidentDbRepository taken from the
 * stored provider. create only records the provider. get() resolves it and delegates to
 * newInstance, so every get() returns a separate use case.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;

public final class GetIncidentDbUseCaseImpl_Factory implements Factory<GetIncidentDbUseCaseImpl> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public GetIncidentDbUseCaseImpl_Factory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public GetIncidentDbUseCaseImpl get() {
    // The provider is consulted on each call. The factory keeps no instance of its own.
    return newInstance(incidentDbRepositoryProvider.get());
  }

  public static GetIncidentDbUseCaseImpl_Factory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new GetIncidentDbUseCaseImpl_Factory(incidentDbRepositoryProvider);
  }

  /**
   * Direct constructor call, usable with any repository the caller supplies.
   */
  public static GetIncidentDbUseCaseImpl newInstance(IncidentDbRepository incidentDbRepository) {
    return new GetIncidentDbUseCaseImpl(incidentDbRepository);
  }
}
