package androidx.camera.core;

import java.util.Objects;

public final class UnboundCaptureError implements Runnable {

    public final ImageCapture y;

    public final ImageCapture.OnImageSavedCallback z;

    public UnboundCaptureError(ImageCapture y, ImageCapture.OnImageSavedCallback z) {
        this.y = y;
        this.z = z;
    }

    @Override
    public final void run() {
        ImageCapture capture = this.y;
        ImageCapture.OnImageSavedCallback callback = this.z;
        Objects.requireNonNull(capture);
        // Always fails the callback with code 4 and a message naming the capture instance.
        ImageCaptureException error = new ImageCaptureException(4, "Not bound to a valid Camera [" + capture + "]", null);
        callback.onError(error);
    }
}
