// Stand-in for CameraX's (pre-1.1) VideoCapture: there is no camera or microphone, so a recording
// holds nothing. stopRecording() writes an empty file where the recording was asked to go and
// calls back on the executor given to startRecording().
package androidx.camera.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class VideoCapture extends UseCase {
    private final int targetRotation;
    private OutputFileOptions recordingOptions;
    private Executor recordingExecutor;
    private OnVideoSavedCallback recordingCallback;

    private VideoCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    /**
     * This stub records whether or not the use case is bound, and a second call before
     * stopRecording silently replaces the pending file and callback; CameraX reports both cases
     * through the callback's onError.
     */
    public void startRecording(OutputFileOptions options, Executor executor,
            OnVideoSavedCallback callback) {
        recordingOptions = options;
        recordingExecutor = executor;
        recordingCallback = callback;
    }

    public void stopRecording() {
        if (recordingCallback == null) {
            return;
        }
        File file = recordingOptions.file;
        Executor executor = recordingExecutor;
        OnVideoSavedCallback callback = recordingCallback;
        recordingOptions = null;
        recordingExecutor = null;
        recordingCallback = null;
        try {
            new FileOutputStream(file).close();
        } catch (IOException e) {
            executor.execute(() -> callback.onError(0, "Cannot write " + file, e));
            return;
        }
        executor.execute(() -> callback.onVideoSaved(new OutputFileResults()));
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class Builder {
        private int targetRotation;

        public Builder() {
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(targetRotation);
        }
    }
}
