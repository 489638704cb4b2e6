package androidx.camera.core;

import camera.ImageSource;

public final class v1_2 implements ImageSource.Listener {

    public final w1_2 a;

    public v1_2(w1_2 a) {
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
