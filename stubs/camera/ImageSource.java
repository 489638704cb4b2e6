// Stands in for CameraX's ImageReaderProxy (androidx.camera.core.impl, a device) as the bundled AcquireImageListener and ImageIncomingListener name
// it: gives the latest frame, or null when none is waiting, and tells its listener when one arrives.
package camera;

import androidx.camera.core.ImageProxy;

public interface ImageSource {
    ImageProxy acquireImage();

    interface Listener {
        void onImageAvailable(ImageSource imageSource);
    }
}
