package androidx.camera.core;

import android.util.Pair;

import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.Executor;

/**
 * Passes a surface request to the provider on the provider's own executor once the provider and
 * executor pair resolves.
 */
public class SurfaceProviderCallback implements FutureCallback<Pair<Preview.SurfaceProvider, Executor>> {
    public final Preview.SurfaceRequest surfaceRequest;

    public SurfaceProviderCallback(Preview preview, Preview.SurfaceRequest surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }

    @Override
    public void onSuccess(Pair<Preview.SurfaceProvider, Executor> result) {
        // If the pair or either half is null, nothing happens: the request is neither completed
        // nor cancelled.
        if (result != null) {
            Preview.SurfaceProvider provider = result.first;
            Executor executor = result.second;

            if (provider != null && executor != null) {
                Preview.SurfaceRequest request = this.surfaceRequest;
                // onSurfaceRequested runs on the given executor, not on the thread that completed
                // the future.
                executor.execute(() -> provider.onSurfaceRequested(request));
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Any failure gives the request up.
        this.surfaceRequest.willNotProvideSurface();
    }
}
