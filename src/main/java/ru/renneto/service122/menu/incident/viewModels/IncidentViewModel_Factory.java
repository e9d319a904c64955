/*
 * Builds IncidentViewModel instances for Dagger from nine dependency providers, one per
 * constructor parameter. A component calls create() once to wrap the providers, then calls get()
 * each time it needs a view model. get() asks every provider for a value and hands the results to
 * newInstance, which calls the constructor. The providers sit in final fields that every get()
 * call shares, so the provider's own scoping decides whether two view models receive the same
 * dependency object. newInstance can also be called directly with ready dependencies, bypassing
 * the providers.
 */
package ru.renneto.service122.menu.incident.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.helpers.location.LocationManager;
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByCodeUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.CreateIncidentApiUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.CreateOrUpdateIncidentDbUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.DeleteIncidentDbUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentDbUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentKindsDbUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsApiUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsDbUseCase;

public final class IncidentViewModel_Factory implements Factory<IncidentViewModel> {
  /**
   * Each field is read on every get() call and never reassigned, so one factory serves any number
   * of view models built from the same nine sources.
   */
  private final Provider<GetIncidentsApiUseCase> getIncidentsApiUseCaseProvider;

  private final Provider<GetIncidentsDbUseCase> getIncidentsDbUseCaseProvider;

  private final Provider<GetIncidentDbUseCase> getIncidentDbUseCaseProvider;

  private final Provider<GetIncidentKindsDbUseCase> getIncidentKindsDbUseCaseProvider;

  private final Provider<DeleteIncidentDbUseCase> deleteIncidentDbUseCaseProvider;

  private final Provider<CreateOrUpdateIncidentDbUseCase> createOrUpdateIncidentDbUseCaseProvider;

  private final Provider<CreateIncidentApiUseCase> createIncidentApiUseCaseProvider;

  private final Provider<GetRegionByCodeUseCase> getRegionByCodeUseCaseProvider;

  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs. A null provider is not rejected here and only fails later with a NullPointerException
   * inside get().
   */
  public IncidentViewModel_Factory(
      Provider<GetIncidentsApiUseCase> getIncidentsApiUseCaseProvider,
      Provider<GetIncidentsDbUseCase> getIncidentsDbUseCaseProvider,
      Provider<GetIncidentDbUseCase> getIncidentDbUseCaseProvider,
      Provider<GetIncidentKindsDbUseCase> getIncidentKindsDbUseCaseProvider,
      Provider<DeleteIncidentDbUseCase> deleteIncidentDbUseCaseProvider,
      Provider<CreateOrUpdateIncidentDbUseCase> createOrUpdateIncidentDbUseCaseProvider,
      Provider<CreateIncidentApiUseCase> createIncidentApiUseCaseProvider,
      Provider<GetRegionByCodeUseCase> getRegionByCodeUseCaseProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.getIncidentsApiUseCaseProvider = getIncidentsApiUseCaseProvider;
    this.getIncidentsDbUseCaseProvider = getIncidentsDbUseCaseProvider;
    this.getIncidentDbUseCaseProvider = getIncidentDbUseCaseProvider;
    this.getIncidentKindsDbUseCaseProvider = getIncidentKindsDbUseCaseProvider;
    this.deleteIncidentDbUseCaseProvider = deleteIncidentDbUseCaseProvider;
    this.createOrUpdateIncidentDbUseCaseProvider = createOrUpdateIncidentDbUseCaseProvider;
    this.createIncidentApiUseCaseProvider = createIncidentApiUseCaseProvider;
    this.getRegionByCodeUseCaseProvider = getRegionByCodeUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public IncidentViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order, from
    // the API incidents use case first to the location manager last. If one provider throws, the
    // providers after it are never called and no view model is built.
    return newInstance(getIncidentsApiUseCaseProvider.get(), getIncidentsDbUseCaseProvider.get(), getIncidentDbUseCaseProvider.get(), getIncidentKindsDbUseCaseProvider.get(), deleteIncidentDbUseCaseProvider.get(), createOrUpdateIncidentDbUseCaseProvider.get(), createIncidentApiUseCaseProvider.get(), getRegionByCodeUseCaseProvider.get(), locationManagerProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. Every parameter has a distinct
   * type, so passing them in the wrong order fails to compile instead of silently mixing up
   * dependencies.
   */
  public static IncidentViewModel_Factory create(
      Provider<GetIncidentsApiUseCase> getIncidentsApiUseCaseProvider,
      Provider<GetIncidentsDbUseCase> getIncidentsDbUseCaseProvider,
      Provider<GetIncidentDbUseCase> getIncidentDbUseCaseProvider,
      Provider<GetIncidentKindsDbUseCase> getIncidentKindsDbUseCaseProvider,
      Provider<DeleteIncidentDbUseCase> deleteIncidentDbUseCaseProvider,
      Provider<CreateOrUpdateIncidentDbUseCase> createOrUpdateIncidentDbUseCaseProvider,
      Provider<CreateIncidentApiUseCase> createIncidentApiUseCaseProvider,
      Provider<GetRegionByCodeUseCase> getRegionByCodeUseCaseProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new IncidentViewModel_Factory(getIncidentsApiUseCaseProvider, getIncidentsDbUseCaseProvider, getIncidentDbUseCaseProvider, getIncidentKindsDbUseCaseProvider, deleteIncidentDbUseCaseProvider, createOrUpdateIncidentDbUseCaseProvider, createIncidentApiUseCaseProvider, getRegionByCodeUseCaseProvider, locationManagerProvider);
  }

  /**
   * Needs no providers, so it serves callers or tests that already hold the nine dependencies. The
   * argument order here must match the IncidentViewModel constructor exactly.
   */
  public static IncidentViewModel newInstance(GetIncidentsApiUseCase getIncidentsApiUseCase,
      GetIncidentsDbUseCase getIncidentsDbUseCase, GetIncidentDbUseCase getIncidentDbUseCase,
      GetIncidentKindsDbUseCase getIncidentKindsDbUseCase, DeleteIncidentDbUseCase deleteIncidentDbUseCase,
      CreateOrUpdateIncidentDbUseCase createOrUpdateIncidentDbUseCase, CreateIncidentApiUseCase createIncidentApiUseCase,
      GetRegionByCodeUseCase getRegionByCodeUseCase, LocationManager locationManager) {
    return new IncidentViewModel(getIncidentsApiUseCase, getIncidentsDbUseCase, getIncidentDbUseCase, getIncidentKindsDbUseCase, deleteIncidentDbUseCase, createOrUpdateIncidentDbUseCase, createIncidentApiUseCase, getRegionByCodeUseCase, locationManager);
  }
}
