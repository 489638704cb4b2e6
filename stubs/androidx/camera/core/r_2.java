// Stands in for CameraX's shutdown step (CameraX, a device) under the name the bundled TaskDispatcher gives it: the stand-in
// camera has nothing to release, so the shutdown completes at once.
package androidx.camera.core;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class r_2 implements CallbackToFutureAdapter.Resolver<Void> {
    private final CameraX cameraX;

    public r_2(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(@NonNull CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
