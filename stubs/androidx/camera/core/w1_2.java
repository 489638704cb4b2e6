// Stands in for CameraX's MetadataImageReader (androidx.camera.core, a device) under the bundled name, as ImageIncomingListener reaches
// into it: under its lock, each incoming frame is taken from the reader and kept as the latest, the one it replaces
// being closed.
package androidx.camera.core;

import camera.ImageSource;

public final class w1_2 {
    public final Object i = new Object();
    private j1_2 latest;

    public void h(ImageSource source) {
        synchronized (i) {
            j1_2 image = source.acquireImage();
            if (image != null) {
                if (latest != null) {
                    latest.close();
                }
                latest = image;
            }
        }
    }
}
