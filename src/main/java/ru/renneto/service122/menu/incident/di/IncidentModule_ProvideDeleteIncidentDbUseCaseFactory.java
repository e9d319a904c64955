/*
 * Hands out the DeleteIncidentDbUseCase that IncidentModule produces, given an
 * IncidentDbRepository from a provider fixed at construction. Each get call asks that provider
 * again, so the provider's own scoping decides whether use cases share one repository. The factory
 * keeps no result between calls.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;
import ru.renneto.service122.menu.incident.domain.useCases.DeleteIncidentDbUseCase;

public final class IncidentModule_ProvideDeleteIncidentDbUseCaseFactory implements Factory<DeleteIncidentDbUseCase> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public IncidentModule_ProvideDeleteIncidentDbUseCaseFactory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public DeleteIncidentDbUseCase get() {
    return provideDeleteIncidentDbUseCase(incidentDbRepositoryProvider.get());
  }

  public static IncidentModule_ProvideDeleteIncidentDbUseCaseFactory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new IncidentModule_ProvideDeleteIncidentDbUseCaseFactory(incidentDbRepositoryProvider);
  }

  public static DeleteIncidentDbUseCase provideDeleteIncidentDbUseCase(
      IncidentDbRepository incidentDbRepository) {
    // The module's result is checked, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideDeleteIncidentDbUseCase(incidentDbRepository));
  }
}
