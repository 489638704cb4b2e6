// Stands in for CameraX's AndroidImageReaderProxy (androidx.camera.core, a device), as ListenerCall
// hands it to its listener: the stand-in device delivers no frames, so none is ever waiting.
package androidx.camera.core;

import camera.ImageSource;

public final class AndroidImageReaderProxy implements ImageSource {
    @Override
    public ImageProxy acquireImage() {
        return null;
    }
}
