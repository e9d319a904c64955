/*
 * Supplies the BasePushNotificationImpl object that IncidentModule declares, feeding it a
 * SetIncidentStatusApiUseCase from a provider. Each get call resolves that provider and hands the
 * use case to the static basePushNotificationImpl, which calls the module's INSTANCE.
 */
package ru.renneto.service122.menu.incident.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.renneto.service122.fcm.BasePushNotificationImpl;
import ru.renneto.service122.menu.incident.domain.useCases.SetIncidentStatusApiUseCase;

public final class IncidentModule_BasePushNotificationImplFactory implements Factory<BasePushNotificationImpl> {
  /**
   * Yields the SetIncidentStatusApiUseCase that get passes on to the module.
   */
  private final Provider<SetIncidentStatusApiUseCase> incidentApiRepositoryProvider;

  public IncidentModule_BasePushNotificationImplFactory(
      Provider<SetIncidentStatusApiUseCase> incidentApiRepositoryProvider) {
    this.incidentApiRepositoryProvider = incidentApiRepositoryProvider;
  }

  @Override
  public BasePushNotificationImpl get() {
    return basePushNotificationImpl(incidentApiRepositoryProvider.get());
  }

  public static IncidentModule_BasePushNotificationImplFactory create(
      Provider<SetIncidentStatusApiUseCase> incidentApiRepositoryProvider) {
    return new IncidentModule_BasePushNotificationImplFactory(incidentApiRepositoryProvider);
  }

  public static BasePushNotificationImpl basePushNotificationImpl(
      SetIncidentStatusApiUseCase setIncidentStatusApiUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the graph.
    return Preconditions.checkNotNullFromProvides(IncidentModule.INSTANCE.basePushNotificationImpl(setIncidentStatusApiUseCase));
  }
}
