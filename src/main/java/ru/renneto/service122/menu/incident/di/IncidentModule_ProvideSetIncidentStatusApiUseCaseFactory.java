/*
 * Supplies the SetIncidentStatusApiUseCase that IncidentModule builds from an
 * IncidentApiRepository. The repository provider is kept from construction. Every get call
 * resolves it and sends it through the static provideSetIncidentStatusApiUseCase to the module's
 * INSTANCE.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentApiRepository;
import ru.renneto.service122.menu.incident.domain.useCases.SetIncidentStatusApiUseCase;

public final class IncidentModule_ProvideSetIncidentStatusApiUseCaseFactory implements Factory<SetIncidentStatusApiUseCase> {
  private final Provider<IncidentApiRepository> incidentApiRepositoryProvider;

  public IncidentModule_ProvideSetIncidentStatusApiUseCaseFactory(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public SetIncidentStatusApiUseCase get() {
    return provideSetIncidentStatusApiUseCase(incidentApiRepositoryProvider.get());
  }

  public static IncidentModule_ProvideSetIncidentStatusApiUseCaseFactory create(
      Provider<IncidentApiRepository> incidentApiRepositoryProvider) {
    return new IncidentModule_ProvideSetIncidentStatusApiUseCaseFactory(incidentApiRepositoryProvider);
  }

  public static SetIncidentStatusApiUseCase provideSetIncidentStatusApiUseCase(
      IncidentApiRepository incidentApiRepository) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null, so callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.provideSetIncidentStatusApiUseCase(incidentApiRepository));
  }
}
