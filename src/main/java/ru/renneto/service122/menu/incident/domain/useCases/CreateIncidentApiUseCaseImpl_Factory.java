/*
 * Builds CreateIncidentApiUseCaseImpl by passing an IncidentApiRepository from the held provider
 * straight into its constructor. The static create wraps a provider, while get() resolves it and
 * delegates to newInstance. Each get() therefore returns a new use case.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;

public final class CreateIncidentApiUseCaseImpl_Factory implements Factory<CreateIncidentApiUseCaseImpl> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public CreateIncidentApiUseCaseImpl_Factory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public CreateIncidentApiUseCaseImpl get() {
    // The repository instance passed in depends on the provider's scope. The use case itself is
    // never cached here.
    return newInstance(incidentApiRepositoryProvider.get());
  }

  public static CreateIncidentApiUseCaseImpl_Factory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new CreateIncidentApiUseCaseImpl_Factory(incidentApiRepositoryProvider);
  }

  /**
   * No null check is applied to the repository before construction.
   */
  public static CreateIncidentApiUseCaseImpl newInstance(
      IncidentApiRepository incidentApiRepository) {
    return new CreateIncidentApiUseCaseImpl(incidentApiRepository);
  }
}
