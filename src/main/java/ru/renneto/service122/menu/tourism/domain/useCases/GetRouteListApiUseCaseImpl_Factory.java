/*
 * Builds GetRouteListApiUseCaseImpl for injection. A TourismApiRepository is taken from the
 * provider whenever get() runs and is forwarded to newInstance, which performs the constructor
 * call.
 */
package ru.renneto.service122.menu.tourism.domain.useCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.TourismApiRepository;

public final class GetRouteListApiUseCaseImpl_Factory implements Factory<GetRouteListApiUseCaseImpl> {
  private final Provider<TourismApiRepository> tourismApiRepositoryProvider;

  public GetRouteListApiUseCaseImpl_Factory(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    this.tourismApiRepositoryProvider = tourismApiRepositoryProvider;
  }

  @Override
  public GetRouteListApiUseCaseImpl get() {
    // The provider is consulted anew on each call, and the resulting use case is never cached by
    // this class.
    return newInstance(tourismApiRepositoryProvider.get());
  }

  public static GetRouteListApiUseCaseImpl_Factory create(
      Provider<TourismApiRepository> tourismApiRepositoryProvider) {
    return new GetRouteListApiUseCaseImpl_Factory(tourismApiRepositoryProvider);
  }

  public static GetRouteListApiUseCaseImpl newInstance(
      TourismApiRepository tourismApiRepository) {
    // newInstance lets tests or manual wiring pass a repository directly instead of going through
    // a provider.
    return new GetRouteListApiUseCaseImpl(tourismApiRepository);
  }
}
