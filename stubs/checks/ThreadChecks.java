// Stands in for CameraX's Threads.checkMainThread (androidx.camera.core.impl.utils, a device) as the bundled o0_2
// names it: fails unless called on the main thread.
package checks;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
