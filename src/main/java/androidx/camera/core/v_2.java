package androidx.camera.core;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.FutureCallback;

public class v_2 implements FutureCallback {

    public final CallbackToFutureAdapter.Completer a;

    public final CameraX b;

    public v_2(CallbackToFutureAdapter.Completer completer, CameraX cameraX) {
        this.a = completer;
        this.b = cameraX;
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
        this.a.set(null);
    }

    @Override
    public void onFailure(Throwable th) {
        Log.w("CameraX", "CameraX initialize() failed", th);
        Object object = CameraX.INSTANCE_LOCK;
        synchronized (object) {
            // Calls CameraX.shutdownLocked() only when the failing instance is still the one stored
            // in CameraX.sInstance, so any other instance is left as is.
            if (CameraX.sInstance == this.b) {
                synchronized (object) {
                    CameraX.shutdownLocked();
                }
            }
        }
        // The completer fails in every case, whether or not shutdownLocked ran.
        this.a.setException(th);
    }
}
