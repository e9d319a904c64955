/*
 * Fills the injectable field of a FirebaseService: injectMembers fetches a
 * BasePushNotificationImpl from the provider and hands it to the static
 * injectBasePushNotificationImpl, which writes it straight into the instance.
 */
package ru.renneto.service122.fcm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
  private final Provider<BasePushNotificationImpl> basePushNotificationImplProvider;

  public FirebaseService_MembersInjector(
      Provider<BasePushNotificationImpl> basePushNotificationImplProvider) {
    this.basePushNotificationImplProvider = basePushNotificationImplProvider;
  }

  public static MembersInjector<FirebaseService> create(
      Provider<BasePushNotificationImpl> basePushNotificationImplProvider) {
    return new FirebaseService_MembersInjector(basePushNotificationImplProvider);
  }

  @Override
  public void injectMembers(FirebaseService instance) {
    // The provider is asked once per injection. The direct field write below compiles only while
    // basePushNotificationImpl is visible from this package.
    injectBasePushNotificationImpl(instance, basePushNotificationImplProvider.get());
  }

  public static void injectBasePushNotificationImpl(FirebaseService instance,
      BasePushNotificationImpl basePushNotificationImpl) {
    instance.basePushNotificationImpl = basePushNotificationImpl;
  }
}
