/*
 * Registers the LocationWorker factory in a map of worker factories keyed by the worker's fully
 * qualified class name string.
 */
package ru.renneto.service122.menu.tourism.helpers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@SuppressWarnings("ALL")
public interface LocationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ru.renneto.service122.menu.tourism.helpers.LocationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocationWorker_AssistedFactory factory);
}
