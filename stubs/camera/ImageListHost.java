// Stands in for CameraX's CameraFactory (androidx.camera.core.impl, a device) as the bundled CameraExecutor names it: the ids of
// the cameras the device has.
package camera;

import androidx.camera.core.CameraUnavailableException;

import java.util.Set;

public interface ImageListHost {
    Set<String> getEntries() throws CameraUnavailableException;
}
