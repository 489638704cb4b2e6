// Stands in for CameraX's AndroidImageReaderProxy (androidx.camera.core, a device) under the bundled name, as ListenerCall
// hands it to its listener: the stand-in device delivers no frames, so none is ever waiting.
package androidx.camera.core;

import camera.ImageSource;

public final class r1_2 implements ImageSource {
    @Override
    public j1_2 acquireImage() {
        return null;
    }
}
