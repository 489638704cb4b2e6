/*
 * Async step that moves a CameraX instance from init state 1 to 2 and returns a future whose
 * completion is driven by InitInternalResolver on the instance's camera executor.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import futures.AsyncFunction;

import java.util.concurrent.Executor;

public final class InitInternalStart implements AsyncFunction {
    public final CameraX cameraX;
    public final Context context;
    public final CameraXConfig config;

    @Override // futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        CameraX cameraX = this.cameraX;
        Context context = this.context;
        CameraXConfig config = this.config;
        // The check, the transition and the future's creation all happen under mInitializeLock. A
        // second call therefore sees state 2 and fails checkState with IllegalStateException
        // instead of starting initialization twice.
        synchronized (cameraX.mInitializeLock) {
            Preconditions.checkState(cameraX.mInitState == 1, "CameraX.initInternal() should only be called once per instance");
            cameraX.mInitState = 2;
            Executor executor = cameraX.mCameraExecutor;
            return CallbackToFutureAdapter.getFuture(new InitInternalResolver(cameraX, executor, context, config));
        }
    }

    public InitInternalStart(CameraX cameraX, Context context, CameraXConfig config) {
        this.cameraX = cameraX;
        this.context = context;
        this.config = config;
    }
}
