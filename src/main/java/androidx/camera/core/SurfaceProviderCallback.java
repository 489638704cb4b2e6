package androidx.camera.core;

import android.util.Pair;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

public class SurfaceProviderCallback implements FutureCallback<Pair<Preview.SurfaceProvider, Executor>> {
    public final Preview.SurfaceRequest a;

    public SurfaceProviderCallback(Preview session, Preview.SurfaceRequest completer) {
        this.a = completer;
    }

    @Override
    public void onSuccess(Pair<Preview.SurfaceProvider, Executor> result) {
        // If the pair or either half is null, nothing happens: a is neither completed nor
        // cancelled.
        if (result != null) {
            Preview.SurfaceProvider completer = result.first;
            Executor executor = result.second;

            if (completer != null && executor != null) {
                Preview.SurfaceRequest wrapped = this.a;
                executor.execute(() -> completer.onSurfaceRequested(wrapped));
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Any failure gives the request up.
        this.a.willNotProvideSurface();
    }
}
