/*
 * Declares the factory type that builds LocationWorker from a Context and WorkerParameters.
 */
package ru.renneto.service122.menu.tourism.helpers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocationWorker_AssistedFactory extends WorkerAssistedFactory<LocationWorker> {}
