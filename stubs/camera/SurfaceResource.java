// Stands in for CameraX's DeferrableSurface (androidx.camera.core.impl, a device) as the bundled o0_2 names it: a
// surface of a given size handed to the camera session, released once it is no longer used.
package camera;

import android.util.Size;

public final class SurfaceResource {
    public final Size size;
    private boolean released;

    public SurfaceResource(Size size) {
        this.size = size;
    }

    public synchronized void release() {
        released = true;
    }
}
