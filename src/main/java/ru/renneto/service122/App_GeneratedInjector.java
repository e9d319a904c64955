/*
 * Declares the method through which SingletonC injects the App instance.
 */
package ru.renneto.service122;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
