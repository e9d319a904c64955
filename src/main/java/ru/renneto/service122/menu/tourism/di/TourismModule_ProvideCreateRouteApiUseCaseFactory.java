/*
 * Supplies CreateRouteApiUseCase objects by delegating to provideCreateRouteApiUseCase on the
 * shared TourismModule.INSTANCE. create and the constructor only store the TourismApiRepository
 * provider. get resolves that provider and passes the repository to the static
 * provideCreateRouteApiUseCase, which calls the module and checks its result.
 */
package ru.renneto.service122.menu.tourism.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;
import ru.renneto.service122.menu.tourism.domain.useCases.CreateRouteApiUseCase;

public final class TourismModule_ProvideCreateRouteApiUseCaseFactory implements Factory<CreateRouteApiUseCase> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public TourismModule_ProvideCreateRouteApiUseCaseFactory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public CreateRouteApiUseCase get() {
    return provideCreateRouteApiUseCase(tourismApiRepositoryProvider.get());
  }

  public static TourismModule_ProvideCreateRouteApiUseCaseFactory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new TourismModule_ProvideCreateRouteApiUseCaseFactory(tourismApiRepositoryProvider);
  }

  public static CreateRouteApiUseCase provideCreateRouteApiUseCase(
      TourismApiRepository tourismApiRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out a null use case.
    return Preconditions.checkNotNullFromProvides(TourismModule.INSTANCE.provideCreateRouteApiUseCase(tourismApiRepository));
  }
}
