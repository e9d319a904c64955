/*
 * Creates LoadIncidentKindsUseCase instances for Dagger by calling its constructor with an
 * IncidentApiRepository. get() resolves the repository provider and passes the result to
 * newInstance. No module and no null check are involved.
 */
package ru.renneto.service122.menu.incident.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadIncidentKindsUseCase_Factory implements Factory<LoadIncidentKindsUseCase> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public LoadIncidentKindsUseCase_Factory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public LoadIncidentKindsUseCase get() {
    // Each call yields a fresh use case object, because newInstance always uses new.
    return newInstance(incidentApiRepositoryProvider.get());
  }

  public static LoadIncidentKindsUseCase_Factory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new LoadIncidentKindsUseCase_Factory(incidentApiRepositoryProvider);
  }

  /**
   * newInstance bypasses the provider, so a caller that already has a repository can build the use
   * case directly.
   */
  public static LoadIncidentKindsUseCase newInstance(
      IncidentApiRepository incidentApiRepository) {
    return new LoadIncidentKindsUseCase(incidentApiRepository);
  }
}
