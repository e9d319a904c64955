// Stand-in for CameraX's ImageCaptureException: a picture could not be saved.
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    /**
     * Unlike CameraX's, this stub's exception takes no error code, only message and cause.
     */
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
