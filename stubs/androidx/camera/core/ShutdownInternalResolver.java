// Stands in for CameraX's shutdownInternal step (CameraX, a device), which the bundled TaskDispatcher starts: the stand-in
// camera has nothing to release, so the shutdown completes at once.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ShutdownInternalResolver implements CallbackToFutureAdapter.Resolver<Void> {
    private final CameraX cameraX;

    public ShutdownInternalResolver(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
