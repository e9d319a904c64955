/*
 * Builds LocationWorker objects: get pairs the Context and WorkerParameters given per request with
 * a LocationRepository taken from the stored provider, then newInstance calls the constructor with
 * all three.
 */
package ru.renneto.service122.menu.tourism.helpers;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import ru.renneto.service122.menu.tourism.domain.LocationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationWorker_Factory {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationWorker_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public LocationWorker get(Context context, WorkerParameters workerParams) {
    // The repository provider is asked on each call, not when the factory is built, so the
    // repository is resolved only when a worker is actually made.
    return newInstance(context, workerParams, locationRepositoryProvider.get());
  }

  public static LocationWorker_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationWorker_Factory(locationRepositoryProvider);
  }

  public static LocationWorker newInstance(Context context, WorkerParameters workerParams,
      LocationRepository locationRepository) {
    return new LocationWorker(context, workerParams, locationRepository);
  }
}
