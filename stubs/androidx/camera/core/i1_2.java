// Stands in for CameraX's ImageInfo (androidx.camera.core, a device) under the bundled name: a frame's tag bundle,
// timestamp and rotation.
package androidx.camera.core;

public interface i1_2 {
    Object a();

    long b();

    int c();
}
