package androidx.camera.core;

import android.util.Size;

import camera.SessionSetup;
import camera.StreamConfig;
import camera.SurfaceResource;
import checks.ThreadChecks;

import java.util.Objects;

public final class o0_2 implements SessionSetup.ErrorListener {
    public final ImageCapture a;
    public final String b;
    public final StreamConfig c;
    public final Size d;

    @Override // camera.SessionSetup.ErrorListener
    public final void onError(SessionSetup sessionSetup, SessionSetup.ErrorType errorType) {
        ImageCapture owner = this.a;
        String cameraId = this.b;
        StreamConfig config = this.c;
        Size size = this.d;
        Objects.requireNonNull(owner);
        ThreadChecks.checkThread();
        SurfaceResource surface = owner.mDeferrableSurface;
        owner.mDeferrableSurface = null;
        owner.mImageReader = null;
        if (surface != null) {
            surface.release();
        }
        // The pipeline is rebuilt only when owner.isCurrentCamera accepts the camera id; otherwise
        // owner stays without a surface.
        if (owner.isCurrentCamera(cameraId)) {
            // The new builder is assigned first, and the attached config takes its build().
            owner.mAttachedSessionConfig = (owner.mSessionConfigBuilder = owner.createPipeline(cameraId, config, size)).build();
            owner.notifyReset();
        }
    }

    public o0_2(ImageCapture owner, String cameraId, StreamConfig config, Size size) {
        this.a = owner;
        this.b = cameraId;
        this.c = config;
        this.d = size;
    }
}
