// Stand-in for androidx.hilt:hilt-work's WorkerAssistedFactory: builds one worker class from the
// run's context and parameters (the @AssistedFactory of each worker extends it).
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
