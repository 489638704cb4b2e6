package androidx.camera.core;

import camera.ImageSource;

public final class ImageIncomingListener implements ImageSource.Listener {

    public final w1_2 a;

    public ImageIncomingListener(w1_2 a) {
        this.a = a;
    }

    @Override
    public final void onImageAvailable(ImageSource source) {
        w1_2 owner = this.a;
        // Calls h while holding owner.i, so it is serialized with other code that locks on
        // owner.i.
        synchronized (owner.i) {
            owner.h(source);
        }
    }
}
