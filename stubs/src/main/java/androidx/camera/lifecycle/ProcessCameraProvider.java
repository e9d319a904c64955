// Stand-in for CameraX's ProcessCameraProvider: one provider, ready at once; binding only records
// the use cases, since there is no camera to run them.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * This stub ignores owner and selector, so nothing unbinds when the lifecycle ends, unlike
     * CameraX, which unbinds then.
     */
    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
            }
        }
    }

    public void unbindAll() {
        bound.clear();
    }
}
