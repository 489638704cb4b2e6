// Stands in for CameraX's ImageProxy (androidx.camera.core, a device) under the bundled name: one acquired frame,
// released by closing it.
package androidx.camera.core;

public interface j1_2 extends AutoCloseable {
    @Override
    void close();
}
