// Stands in for CameraX's initInternal step (CameraX, a device), which the bundled InitInternalResolver runs: the stand-in
// device has nothing to open, so CameraX is marked initialized and the init future completes at once.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class InitInternalTask implements Runnable {
    private final CameraX cameraX;
    private final CallbackToFutureAdapter.Completer<Void> completer;

    /**
     * Context, config and executor go unused here, unlike CameraX.
     */
    public InitInternalTask(CameraX cameraX, Context context, CameraXConfig config, Executor executor,
            CallbackToFutureAdapter.Completer<Void> completer) {
        this.cameraX = cameraX;
        this.completer = completer;
    }

    @Override
    public void run() {
        synchronized (cameraX.mInitializeLock) {
            cameraX.mInitState = 3;
        }
        completer.set(null);
    }
}
