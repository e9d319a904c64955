/*
 * Implements the LocationWorker factory contract by forwarding each create call to a
 * LocationWorker_Factory, which adds the repository. The static create wraps one such forwarding
 * object in a provider.
 */
package ru.renneto.service122.menu.tourism.helpers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationWorker_AssistedFactory_Impl implements LocationWorker_AssistedFactory {
  private final LocationWorker_Factory delegateFactory;

  LocationWorker_AssistedFactory_Impl(LocationWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<LocationWorker_AssistedFactory> create(
      LocationWorker_Factory delegateFactory) {
    // InstanceFactory hands back this same object on every get(), so all callers share one
    // forwarding instance.
    return InstanceFactory.create(new LocationWorker_AssistedFactory_Impl(delegateFactory));
  }
}
