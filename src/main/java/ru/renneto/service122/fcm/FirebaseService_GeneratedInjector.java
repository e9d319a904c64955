/*
 * Declares the one hook through which a FirebaseService receives its injected members.
 */
package ru.renneto.service122.fcm;

public interface FirebaseService_GeneratedInjector {
  void injectFirebaseService(FirebaseService service);
}
