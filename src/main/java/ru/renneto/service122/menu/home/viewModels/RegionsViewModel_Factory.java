/*
 * Builds RegionsViewModel instances from four use-case providers. The constructor and create()
 * only store the providers; get() resolves each one and hands the results to newInstance(), which
 * calls the RegionsViewModel constructor. Apart from the final provider references there is no
 * shared state, so repeated get() calls each produce a separate view model.
 */
package ru.renneto.service122.menu.home.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.home.domain.useCases.GetAllRegionsUseCase;
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByCodeUseCase;
import ru.renneto.service122.menu.home.domain.useCases.LoadRegionsApiUseCase;
import ru.renneto.service122.menu.incident.domain.LoadIncidentKindsUseCase;

public final class RegionsViewModel_Factory implements Factory<RegionsViewModel> {
  private final Provider<GetAllRegionsUseCase> getAllRegionsUseCaseProvider;

  private final Provider<GetRegionByCodeUseCase> getRegionByCodeUseCaseProvider;

  private final Provider<LoadRegionsApiUseCase> loadRegionsUseCaseProvider;

  private final Provider<LoadIncidentKindsUseCase> loadIncidentKindsUseCaseProvider;

  /**
   * Keeps the providers unresolved and unchecked; nothing is fetched, and a null provider goes
   * unnoticed, until get() runs.
   */
  public RegionsViewModel_Factory(Provider<GetAllRegionsUseCase> getAllRegionsUseCaseProvider,
      Provider<GetRegionByCodeUseCase> getRegionByCodeUseCaseProvider,
      Provider<LoadRegionsApiUseCase> loadRegionsUseCaseProvider,
      Provider<LoadIncidentKindsUseCase> loadIncidentKindsUseCaseProvider) {
    this.getAllRegionsUseCaseProvider = getAllRegionsUseCaseProvider;
    this.getRegionByCodeUseCaseProvider = getRegionByCodeUseCaseProvider;
    this.loadRegionsUseCaseProvider = loadRegionsUseCaseProvider;
    this.loadIncidentKindsUseCaseProvider = loadIncidentKindsUseCaseProvider;
  }

  @Override
  public RegionsViewModel get() {
    // Resolves the four providers in argument order on every call, so each RegionsViewModel
    // receives whatever its providers return at that moment; an exception from any provider aborts
    // construction.
    return newInstance(getAllRegionsUseCaseProvider.get(), getRegionByCodeUseCaseProvider.get(), loadRegionsUseCaseProvider.get(), loadIncidentKindsUseCaseProvider.get());
  }

  public static RegionsViewModel_Factory create(
      Provider<GetAllRegionsUseCase> getAllRegionsUseCaseProvider,
      Provider<GetRegionByCodeUseCase> getRegionByCodeUseCaseProvider,
      Provider<LoadRegionsApiUseCase> loadRegionsUseCaseProvider,
      Provider<LoadIncidentKindsUseCase> loadIncidentKindsUseCaseProvider) {
    return new RegionsViewModel_Factory(getAllRegionsUseCaseProvider, getRegionByCodeUseCaseProvider, loadRegionsUseCaseProvider, loadIncidentKindsUseCaseProvider);
  }

  public static RegionsViewModel newInstance(GetAllRegionsUseCase getAllRegionsUseCase,
      GetRegionByCodeUseCase getRegionByCodeUseCase, LoadRegionsApiUseCase loadRegionsUseCase,
      LoadIncidentKindsUseCase loadIncidentKindsUseCase) {
    // The order here must match RegionsViewModel's constructor. The four parameter types are
    // distinct, so a mismatch causes a compile error rather than a silent swap.
    return new RegionsViewModel(getAllRegionsUseCase, getRegionByCodeUseCase, loadRegionsUseCase, loadIncidentKindsUseCase);
  }
}
