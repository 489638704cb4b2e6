// Stands in for androidx.camera.core.CameraX (CameraX, a device) as the bundled CameraX lambdas (s_2,
// CallbackDispatcher) reach into it: the process-wide lock and initialization future, and an instance's lock, state
// (1 uninitialized, 2 initializing, 3 initialized, 4 shut down) and shutdown future. The stand-in device is ready at
// once.
package androidx.camera.core;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraX {
    public static final Object INSTANCE_LOCK = new Object();
    public static ListenableFuture<Void> sInitializeFuture = Futures.immediateFuture(null);

    public final Object mInitializeLock = new Object();
    public int mInitState = 1;
    public ListenableFuture<Void> mShutdownInternalFuture;
}
