/*
 * Resolver for CallbackToFutureAdapter.getFuture that starts CameraX initialization by posting an
 * InitInternalTask, which carries the completer, to the given executor. That task is left to
 * complete the future, and the returned string labels the future for debugging.
 */
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class InitInternalResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraX y;
    public final Executor z;
    public final Context A;
    public final CameraXConfig B;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraX cameraX = this.y;
        Executor executor = this.z;
        Context context = this.A;
        CameraXConfig config = this.B;
        // A null CameraX fails here on the caller's thread, before anything is posted to the
        // executor.
        Objects.requireNonNull(cameraX);
        executor.execute(new InitInternalTask(cameraX, context, config, executor, completer));
        // Returns at once, before InitInternalTask has run.
        return "CameraX initInternal";
    }

    public InitInternalResolver(CameraX cameraX, Executor executor, Context context, CameraXConfig config) {
        this.y = cameraX;
        this.z = executor;
        this.A = context;
        this.B = config;
    }
}
