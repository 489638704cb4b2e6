package androidx.camera.core;

import android.content.Context;

import completion.CallbackFutures;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class p_2 implements CallbackFutures.Resolver {
    public final w_2 y;
    public final Executor z;
    public final Context A;
    public final x_2 B;

    @Override // completion.CallbackFutures.Resolver
    public final Object e(CallbackFutures.Completer completer) {
        w_2 cameraX = this.y;
        Executor executor = this.z;
        Context context = this.A;
        x_2 config = this.B;
        Objects.requireNonNull(cameraX);
        executor.execute(new t_2(cameraX, context, config, executor, completer));
        // Returns at once, before t_2 has run.
        return "CameraX initInternal";
    }

    public p_2(w_2 cameraX, Executor executor, Context context, x_2 config) {
        this.y = cameraX;
        this.z = executor;
        this.A = context;
        this.B = config;
    }
}
