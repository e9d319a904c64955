// Stand-in for androidx.hilt:hilt-work's HiltWrapper_WorkerFactoryModule: declares the map of
// worker factories (keyed by worker class name), so it exists even when no worker is bound.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import dagger.Module;
import dagger.multibindings.Multibinds;

import java.util.Map;

@Module
public interface HiltWrapper_WorkerFactoryModule {
    @Multibinds
    Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();
}
