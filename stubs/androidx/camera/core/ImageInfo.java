// Stands in for CameraX's ImageInfo (androidx.camera.core, a device): a frame's tag bundle,
// timestamp and rotation.
package androidx.camera.core;

public interface ImageInfo {
    Object getTagBundle();

    long getTimestamp();

    int getRotationDegrees();
}
