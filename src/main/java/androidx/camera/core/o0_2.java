package androidx.camera.core;

import android.util.Size;

import camera.SessionSetup;
import camera.StreamConfig;
import camera.SurfaceResource;
import checks.ThreadChecks;

import java.util.Objects;

public final class o0_2 implements SessionSetup.ErrorListener {
    public final y0_2 a;
    public final String b;
    public final StreamConfig c;
    public final Size d;

    @Override // camera.SessionSetup.ErrorListener
    public final void a(SessionSetup sessionSetup, SessionSetup.ErrorType errorType) {
        y0_2 owner = this.a;
        String cameraId = this.b;
        StreamConfig config = this.c;
        Size size = this.d;
        Objects.requireNonNull(owner);
        ThreadChecks.checkThread();
        SurfaceResource surface = owner.u;
        owner.u = null;
        owner.r = null;
        if (surface != null) {
            surface.release();
        }
        // The pipeline is rebuilt only when owner.i accepts the camera id; otherwise owner stays
        // without a surface.
        if (owner.i(cameraId)) {
            // The new i is assigned first, and b takes the value of its e().
            owner.b = (owner.i = owner.u(cameraId, config, size)).e();
            owner.l();
        }
    }

    public o0_2(y0_2 owner, String cameraId, StreamConfig config, Size size) {
        this.a = owner;
        this.b = cameraId;
        this.c = config;
        this.d = size;
    }
}
