/*
 * Builds BasePushNotificationImpl objects for Dagger by taking a SetIncidentStatusApiUseCase from
 * the held Provider and passing it to the constructor. get() calls the provider on every call and
 * so yields a new BasePushNotificationImpl each time. newInstance lets a caller that already holds
 * the use case skip the provider.
 */
package ru.renneto.service122.fcm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.renneto.service122.menu.incident.domain.useCases.SetIncidentStatusApiUseCase;

public final class BasePushNotificationImpl_Factory implements Factory<BasePushNotificationImpl> {
  private final Provider<SetIncidentStatusApiUseCase> setIncidentStatusApiUseCaseProvider;

  public BasePushNotificationImpl_Factory(
      Provider<SetIncidentStatusApiUseCase> setIncidentStatusApiUseCaseProvider) {
    this.setIncidentStatusApiUseCaseProvider = setIncidentStatusApiUseCaseProvider;
  }

  @Override
  public BasePushNotificationImpl get() {
    return newInstance(setIncidentStatusApiUseCaseProvider.get());
  }

  public static BasePushNotificationImpl_Factory create(
      Provider<SetIncidentStatusApiUseCase> setIncidentStatusApiUseCaseProvider) {
    return new BasePushNotificationImpl_Factory(setIncidentStatusApiUseCaseProvider);
  }

  public static BasePushNotificationImpl newInstance(
      SetIncidentStatusApiUseCase setIncidentStatusApiUseCase) {
    return new BasePushNotificationImpl(setIncidentStatusApiUseCase);
  }
}
