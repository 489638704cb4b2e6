// Stands in for androidx.camera.core.CameraX (CameraX, a device) as the bundled CameraX lambdas (TaskDispatcher,
// CallbackDispatcher, v_2) reach into it: the process-wide lock, instance and initialization future (shutdownLocked
// lets the instance go), and an instance's lock, state
// (1 uninitialized, 2 initializing, 3 initialized, 4 shut down), camera executor and shutdown future. The stand-in device is ready at
// once.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CameraX {
    public static final Object INSTANCE_LOCK = new Object();
    public static ListenableFuture<Void> sInitializeFuture = Futures.immediateFuture(null);
    public static CameraX sInstance;

    public final Object mInitializeLock = new Object();
    public int mInitState = 1;
    public final Executor mCameraExecutor = new CameraExecutor();
    public ListenableFuture<Void> mShutdownInternalFuture;

    /** Called with INSTANCE_LOCK held: the instance goes; the stand-in device has nothing to close. */
    public static ListenableFuture<Void> shutdownLocked() {
        CameraX cameraX = sInstance;
        sInstance = null;
        if (cameraX != null) {
            synchronized (cameraX.mInitializeLock) {
                cameraX.mInitState = 4;
            }
        }
        sInitializeFuture = Futures.immediateFuture(null);
        return Futures.immediateFuture(null);
    }
}
