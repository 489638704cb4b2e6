// Stands in for CameraX's ImageProxy (androidx.camera.core, a device): one acquired frame,
// released by closing it.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();
}
