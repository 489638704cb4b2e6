// Stands in for CameraX's LensFacingCameraFilter (androidx.camera.core.impl, a device) as the bundled CameraFilterSelector names it:
// keeps the cameras that face the given way, in their order.
package camera;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FacingFilter implements SelectionFilter {
    private final int lensFacing;

    public FacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public Set<CameraHandle> filter(Set<CameraHandle> cameras) {
        Set<CameraHandle> kept = new LinkedHashSet<>();
        for (CameraHandle camera : cameras) {
            if (camera.getLensFacing() == lensFacing) {
                kept.add(camera);
            }
        }
        return kept;
    }
}
