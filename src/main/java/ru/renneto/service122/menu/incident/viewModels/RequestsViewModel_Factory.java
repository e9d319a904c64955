/*
 * Builds RequestsViewModel instances for Dagger from three providers: address by coordinates,
 * address by user query, and coordinates by address. create() wraps the providers once, and each
 * get() asks all three for a value and passes them to newInstance, which calls the constructor.
 * The providers are shared by every get() call on the same factory.
 */
package ru.renneto.service122.menu.incident.viewModels;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.useCases.GetAddressByUserQueryUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCase;
import ru.renneto.service122.menu.incident.domain.useCases.LoadCoordinatesByAddressUseCase;

public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<LoadAddressByCoordinatesUseCase> loadAddressByCoordinatesUseCaseProvider;

  private final Provider<GetAddressByUserQueryUseCase> getAddressByUserQueryUseCaseProvider;

  private final Provider<LoadCoordinatesByAddressUseCase> loadCoordinatesByAddressUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is built until get(). A null provider
   * only fails later, inside get().
   */
  public RequestsViewModel_Factory(
      Provider<LoadAddressByCoordinatesUseCase> loadAddressByCoordinatesUseCaseProvider,
      Provider<GetAddressByUserQueryUseCase> getAddressByUserQueryUseCaseProvider,
      Provider<LoadCoordinatesByAddressUseCase> loadCoordinatesByAddressUseCaseProvider) {
    this.loadAddressByCoordinatesUseCaseProvider = loadAddressByCoordinatesUseCaseProvider;
    this.getAddressByUserQueryUseCaseProvider = getAddressByUserQueryUseCaseProvider;
    this.loadCoordinatesByAddressUseCaseProvider = loadCoordinatesByAddressUseCaseProvider;
  }

  @Override
  public RequestsViewModel get() {
    // Arguments are evaluated left to right, so the coordinates-to-address provider is asked
    // first. If any provider throws, the providers after it are never called.
    return newInstance(loadAddressByCoordinatesUseCaseProvider.get(), getAddressByUserQueryUseCaseProvider.get(), loadCoordinatesByAddressUseCaseProvider.get());
  }

  public static RequestsViewModel_Factory create(
      Provider<LoadAddressByCoordinatesUseCase> loadAddressByCoordinatesUseCaseProvider,
      Provider<GetAddressByUserQueryUseCase> getAddressByUserQueryUseCaseProvider,
      Provider<LoadCoordinatesByAddressUseCase> loadCoordinatesByAddressUseCaseProvider) {
    return new RequestsViewModel_Factory(loadAddressByCoordinatesUseCaseProvider, getAddressByUserQueryUseCaseProvider, loadCoordinatesByAddressUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases skip the providers. The argument order must
   * mirror the RequestsViewModel constructor.
   */
  public static RequestsViewModel newInstance(LoadAddressByCoordinatesUseCase loadAddressByCoordinatesUseCase,
      GetAddressByUserQueryUseCase getAddressByUserQueryUseCase, LoadCoordinatesByAddressUseCase loadCoordinatesByAddressUseCase) {
    return new RequestsViewModel(loadAddressByCoordinatesUseCase, getAddressByUserQueryUseCase, loadCoordinatesByAddressUseCase);
  }
}
