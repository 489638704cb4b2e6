package androidx.camera.core;

import android.util.Log;

import concurrent.FutureAdapter;
import futures.ResultCallback;

public class v_2 implements ResultCallback {

    public final FutureAdapter.ResultSetter a;

    public final w_2 b;

    public v_2(FutureAdapter.ResultSetter completer, w_2 cameraX) {
        this.a = completer;
        this.b = cameraX;
    }

    @Override
    public void b(Object result) {
        Void unused = (Void) result;
        this.a.complete(null);
    }

    @Override
    public void c(Throwable th) {
        Log.w("CameraX", "CameraX initialize() failed", th);
        Object object = w_2.l;
        synchronized (object) {
            // Calls w_2.g() only when the failing instance is still the one stored in w_2.m, so
            // any other instance is left as is.
            if (w_2.m == this.b) {
                synchronized (object) {
                    w_2.g();
                }
            }
        }
        // The completer fails in every case, whether or not g ran.
        this.a.fail(th);
    }
}
