// Stands in for CameraX's CameraFilter (androidx.camera.core, a device) as the bundled CameraFilterSelector names it: narrows a set
// of cameras.
package camera;

import java.util.Set;

public interface SelectionFilter {
    Set<CameraHandle> filter(Set<CameraHandle> cameras);
}
