package androidx.camera.core;

import camera.ImageSource;

/**
 * Holds no state besides the reader. Each callback is passed on while holding that reader's lock.
 */
public final class ImageIncomingListener implements ImageSource.Listener {

    public final MetadataImageReader a;

    public ImageIncomingListener(MetadataImageReader a) {
        this.a = a;
    }

    @Override
    public final void onImageAvailable(ImageSource source) {
        MetadataImageReader owner = this.a;
        // Calls imageIncoming while holding owner.mLock, so it is serialized with other code that
        // locks on owner.mLock.
        synchronized (owner.mLock) {
            owner.imageIncoming(source);
        }
    }
}
