/*
 * Bridges an ImageSource callback to a future: when an image becomes available it is acquired and
 * passed to the completer, and a failure to get one fails the future instead.
 */
package androidx.camera.core;

import camera.ImageSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AcquireImageListener implements ImageSource.Listener {
    public final CallbackToFutureAdapter.Completer completer;

    @Override // camera.ImageSource.Listener
    public final void onImageAvailable(ImageSource imageSource) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        try {
            ImageProxy image = imageSource.acquireImage();
            if (image != null) {
                // set() returns false if the future is already done, for example cancelled. No
                // consumer will receive the image then, so it is closed here.
                if (!completer.set(image)) {
                    image.close();
                    return;
                }
                return;
            }
            completer.setException(new IllegalStateException("Unable to acquire image"));
        } catch (IllegalStateException e) {
            completer.setException(e);
        }
    }

    public AcquireImageListener(CallbackToFutureAdapter.Completer completer) {
        this.completer = completer;
    }
}
