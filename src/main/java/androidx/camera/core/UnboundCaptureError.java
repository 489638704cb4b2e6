/*
 * Reports to a save callback that capture cannot go ahead because the ImageCapture is not bound to
 * a camera, using error code 4 and a message naming the capture; a null capture throws
 * NullPointerException before the callback runs.
 */
package androidx.camera.core;

import java.util.Objects;

public final class UnboundCaptureError implements Runnable {

    public final ImageCapture imageCapture;

    public final ImageCapture.OnImageSavedCallback callback;

    public UnboundCaptureError(ImageCapture imageCapture, ImageCapture.OnImageSavedCallback callback) {
        this.imageCapture = imageCapture;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ImageCapture capture = this.imageCapture;
        ImageCapture.OnImageSavedCallback callback = this.callback;
        Objects.requireNonNull(capture);
        ImageCaptureException error = new ImageCaptureException(4, "Not bound to a valid Camera [" + capture + "]", null);
        callback.onError(error);
    }
}
