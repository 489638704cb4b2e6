// Stands in for CameraX camera2's CaptureSession (CameraX, a device) as the bundled CallbackDispatcher names it: the
// session's lock and the completer of its pending release.
package app.pdf.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;
}
