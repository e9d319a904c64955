/*
 * Supplies a GetIncidentsDbUseCase from IncidentModule, given an IncidentDbRepository from a
 * provider stored at construction. On each get call the provider is resolved and the repository
 * goes to the static provide method. That method returns the module's result after checking that
 * it is not null.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsDbUseCase;

public final class IncidentModule_ProvideGetIncidentsDbUseCaseFactory implements Factory<GetIncidentsDbUseCase> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public IncidentModule_ProvideGetIncidentsDbUseCaseFactory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public GetIncidentsDbUseCase get() {
    return provideGetIncidentsDbUseCase(incidentDbRepositoryProvider.get());
  }

  public static IncidentModule_ProvideGetIncidentsDbUseCaseFactory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new IncidentModule_ProvideGetIncidentsDbUseCaseFactory(incidentDbRepositoryProvider);
  }

  public static GetIncidentsDbUseCase provideGetIncidentsDbUseCase(
      IncidentDbRepository incidentDbRepository) {
    // If the module returns null, a NullPointerException is thrown here rather than later, where
    // the use case is used.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideGetIncidentsDbUseCase(incidentDbRepository));
  }
}
