/*
 * Supplies SetIncidentStatusApiUseCaseImpl to Dagger by constructing it with an
 * IncidentApiRepository from the stored provider. create records the provider only. get() resolves
 * it and passes the result to newInstance, so every get() returns a new use case.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;

public final class SetIncidentStatusApiUseCaseImpl_Factory implements Factory<SetIncidentStatusApiUseCaseImpl> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public SetIncidentStatusApiUseCaseImpl_Factory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public SetIncidentStatusApiUseCaseImpl get() {
    // The repository's lifetime is governed by the provider's scope, not by this factory.
    return newInstance(incidentApiRepositoryProvider.get());
  }

  public static SetIncidentStatusApiUseCaseImpl_Factory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new SetIncidentStatusApiUseCaseImpl_Factory(incidentApiRepositoryProvider);
  }

  /**
   * The constructor receives the repository as given, with no null check.
   */
  public static SetIncidentStatusApiUseCaseImpl newInstance(
      IncidentApiRepository incidentApiRepository) {
    return new SetIncidentStatusApiUseCaseImpl(incidentApiRepository);
  }
}
