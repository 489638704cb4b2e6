// Stands in for androidx.camera.core.ImageCaptureException (CameraX, a device): why a capture failed.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ImageCaptureException extends Exception {
    public static final int ERROR_FILE_IO = 1;

    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, @NonNull String message, @Nullable Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
