/*
 * Creates GetIncidentKindsDbUseCase by passing an IncidentDbRepository into its constructor. get()
 * resolves the single provider and delegates to newInstance. No module or null check takes part.
 */
package ru.renneto.service122.menu.incident.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository;

public final class GetIncidentKindsDbUseCase_Factory implements Factory<GetIncidentKindsDbUseCase> {
  /**
   * Although the name ends in Impl, the provider is typed to the IncidentDbRepository interface,
   * so whatever binding exists for that interface is injected.
   */
  private final Provider<IncidentDbRepository> incidentDbRepositoryImplProvider;

  public GetIncidentKindsDbUseCase_Factory(
      Provider<IncidentDbRepository> incidentDbRepositoryImplProvider) {
    this.incidentDbRepositoryImplProvider = incidentDbRepositoryImplProvider;
  }

  @Override
  public GetIncidentKindsDbUseCase get() {
    // A new use case is built on each call.
    return newInstance(incidentDbRepositoryImplProvider.get());
  }

  public static GetIncidentKindsDbUseCase_Factory create(
      Provider<IncidentDbRepository> incidentDbRepositoryImplProvider) {
    return new GetIncidentKindsDbUseCase_Factory(incidentDbRepositoryImplProvider);
  }

  public static GetIncidentKindsDbUseCase newInstance(
      IncidentDbRepository incidentDbRepositoryImpl) {
    return new GetIncidentKindsDbUseCase(incidentDbRepositoryImpl);
  }
}
