// Stands in for CameraX's CameraInternal (androidx.camera.core.impl, a device) as the bundled CameraFilterSelector names it: one
// camera of the device, facing front (0) or back (1).
package camera;

public final class CameraHandle {
    private final int lensFacing;

    public CameraHandle(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }
}
