/*
 * Creates DeleteIncidentDbUseCaseImpl objects by injecting an IncidentDbRepository into the
 * constructor. get() asks the stored provider for the repository and passes it to newInstance.
 * Nothing is cached, so repeated get() calls return distinct instances.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;

public final class DeleteIncidentDbUseCaseImpl_Factory implements Factory<DeleteIncidentDbUseCaseImpl> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public DeleteIncidentDbUseCaseImpl_Factory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public DeleteIncidentDbUseCaseImpl get() {
    // Resolution is lazy. The provider is first touched here, not in create or the constructor.
    return newInstance(incidentDbRepositoryProvider.get());
  }

  public static DeleteIncidentDbUseCaseImpl_Factory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new DeleteIncidentDbUseCaseImpl_Factory(incidentDbRepositoryProvider);
  }

  /**
   * Usable without Dagger when a repository is already available.
   */
  public static DeleteIncidentDbUseCaseImpl newInstance(
      IncidentDbRepository incidentDbRepository) {
    return new DeleteIncidentDbUseCaseImpl(incidentDbRepository);
  }
}
