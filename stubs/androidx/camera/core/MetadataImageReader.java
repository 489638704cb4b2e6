// Stands in for CameraX's MetadataImageReader (androidx.camera.core, a device), as ImageIncomingListener reaches
// into it: under its lock, each incoming frame is taken from the reader and kept as the latest, the one it replaces
// being closed.
package androidx.camera.core;

import camera.ImageSource;

public final class MetadataImageReader {
    public final Object mLock = new Object();
    private ImageProxy latest;

    public void imageIncoming(ImageSource source) {
        synchronized (mLock) {
            ImageProxy image = source.acquireImage();
            if (image != null) {
                if (latest != null) {
                    latest.close();
                }
                latest = image;
            }
        }
    }
}
