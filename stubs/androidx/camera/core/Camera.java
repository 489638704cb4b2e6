// Stands in for androidx.camera.core.Camera (CameraX: a device; served only in versions that neither fit
// this code nor run here): the camera the use cases are bound to, with its control.
package androidx.camera.core;

import androidx.annotation.NonNull;

public interface Camera {
    @NonNull
    CameraControl getCameraControl();
}
