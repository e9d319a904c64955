/*
 * Supplies the ErrorHandlerRepository from the NetworkModule singleton. Because it takes no
 * inputs, create() always returns the one shared instance held in InstanceHolder.
 */
package ru.renneto.network.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.renneto.network.network.repositories.ErrorHandlerRepository;

public final class NetworkModule_ProvideErrorHandlerRepositoryFactory implements Factory<ErrorHandlerRepository> {
  @Override
  public ErrorHandlerRepository get() {
    return provideErrorHandlerRepository();
  }

  public static NetworkModule_ProvideErrorHandlerRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorHandlerRepository provideErrorHandlerRepository() {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideErrorHandlerRepository());
  }

  /**
   * The nested class delays construction until create() first reads INSTANCE, and it is built once
   * per class loader.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideErrorHandlerRepositoryFactory INSTANCE = new NetworkModule_ProvideErrorHandlerRepositoryFactory();
  }
}
