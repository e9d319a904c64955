/*
 * Supplies GetIncidentDbUseCase objects from IncidentModule, passing the module an
 * IncidentDbRepository resolved from a stored provider. get and the static
 * provideGetIncidentDbUseCase are two ways into the same module call. The first serves graph code
 * that holds providers, the second serves code that holds a ready repository.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentDbUseCase;

public final class IncidentModule_ProvideGetIncidentDbUseCaseFactory implements Factory<GetIncidentDbUseCase> {
  private final Provider<IncidentDbRepository> incidentDbRepositoryProvider;

  public IncidentModule_ProvideGetIncidentDbUseCaseFactory(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    this.incidentDbRepositoryProvider = incidentDbRepositoryProvider;
  }

  @Override
  public GetIncidentDbUseCase get() {
    return provideGetIncidentDbUseCase(incidentDbRepositoryProvider.get());
  }

  public static IncidentModule_ProvideGetIncidentDbUseCaseFactory create(
      Provider<IncidentDbRepository> incidentDbRepositoryProvider) {
    return new IncidentModule_ProvideGetIncidentDbUseCaseFactory(incidentDbRepositoryProvider);
  }

  public static GetIncidentDbUseCase provideGetIncidentDbUseCase(
      IncidentDbRepository incidentDbRepository) {
    // A null result from the module is rejected here with a NullPointerException instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideGetIncidentDbUseCase(incidentDbRepository));
  }
}
