// Stand-in for CameraX's ImageCapture: there is no camera, so taking a picture writes a small
// grey placeholder JPEG to the file asked for, then calls back on the given executor.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    private final Size maxResolution;
    private final int targetAspectRatio;

    private ImageCapture(Size maxResolution, int targetAspectRatio) {
        this.maxResolution = maxResolution;
        this.targetAspectRatio = targetAspectRatio;
    }

    /**
     * This stub writes the 40 × 30 placeholder whatever resolution or aspect ratio the builder
     * set, and even when the use case was never bound; CameraX sizes the picture by those settings
     * and reports an unbound use case through onError.
     */
    public void takePicture(OutputFileOptions options, Executor executor,
            OnImageSavedCallback callback) {
        Bitmap placeholder = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(options.file)) {
            placeholder.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException("Cannot write " + options.file, e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults output);

        void onError(ImageCaptureException exception);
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
        private Size maxResolution;
        private int targetAspectRatio = AspectRatio.RATIO_4_3;

        public Builder() {
        }

        public Builder setMaxResolution(Size resolution) {
            maxResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            targetAspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(maxResolution, targetAspectRatio);
        }
    }
}
