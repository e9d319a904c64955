/*
 * Supplies CreateOrUpdateIncidentDbUseCaseImpl to Dagger by constructing it around an
 * IncidentDbRepository taken from the held provider. get() resolves the provider and delegates to
 * newInstance. create is the static entry point that only stores the provider.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;

public final class CreateOrUpdateIncidentDbUseCaseImpl_Factory implements Factory<CreateOrUpdateIncidentDbUseCaseImpl> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public CreateOrUpdateIncidentDbUseCaseImpl_Factory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public CreateOrUpdateIncidentDbUseCaseImpl get() {
    // Every call builds a separate use case. Any sharing of the database repository comes from the
    // provider.
    return newInstance(incidentDbRepositoryProvider.get());
  }

  public static CreateOrUpdateIncidentDbUseCaseImpl_Factory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new CreateOrUpdateIncidentDbUseCaseImpl_Factory(incidentDbRepositoryProvider);
  }

  /**
   * The repository is passed through unchanged. No null check is made here.
   */
  public static CreateOrUpdateIncidentDbUseCaseImpl newInstance(
      IncidentDbRepository incidentDbRepository) {
    return new CreateOrUpdateIncidentDbUseCaseImpl(incidentDbRepository);
  }
}
