/*
 * Gives the dependency graph a GetIncidentKindsDbUseCase that IncidentModule makes from an
 * IncidentDbRepository. The repository comes from a provider captured once in the constructor and
 * resolved again on every get call. The static provide method then passes it to the module's
 * INSTANCE.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentKindsDbUseCase;

/**
 * Source of the repository. It is read on each get call and is never replaced after construction.
 */
public final class IncidentModule_ProvideGetIncidentKindsDbUseCaseFactory implements Factory<GetIncidentKindsDbUseCase> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public IncidentModule_ProvideGetIncidentKindsDbUseCaseFactory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public GetIncidentKindsDbUseCase get() {
    return provideGetIncidentKindsDbUseCase(incidentDbRepositoryProvider.get());
  }

  public static IncidentModule_ProvideGetIncidentKindsDbUseCaseFactory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new IncidentModule_ProvideGetIncidentKindsDbUseCaseFactory(incidentDbRepositoryProvider);
  }

  public static GetIncidentKindsDbUseCase provideGetIncidentKindsDbUseCase(
      IncidentDbRepository incidentDbRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideGetIncidentKindsDbUseCase(incidentDbRepository));
  }
}
