package androidx.camera.core;

import android.content.Context;

import checks.StateChecks;
import completion.CallbackFutures;
import transforms.AsyncTransform;

import java.util.concurrent.Executor;

public final class n_2 implements AsyncTransform {
    public final w_2 a;
    public final Context b;
    public final x_2 c;

    @Override // transforms.AsyncTransform
    public final b9.a_2 b(Object obj) {
        w_2 cameraX = this.a;
        Context context = this.b;
        x_2 config = this.c;
        // The state check and the move from 1 to 2 share one lock, so a second call fails
        // checkState instead of starting another init.
        synchronized (cameraX.b) {
            StateChecks.checkState(cameraX.j == 1, "CameraX.initInternal() should only be called once per instance");
            cameraX.j = 2;
            Executor executor = cameraX.d;
            return CallbackFutures.getFuture(new p_2(cameraX, executor, context, config));
        }
    }

    public n_2(w_2 cameraX, Context context, x_2 config) {
        this.a = cameraX;
        this.b = context;
        this.c = config;
    }
}
