package androidx.camera.core;

import java.util.Objects;

public final class v0_2 implements Runnable {

    public final y0_2 y;

    public final y0_2.l_2 z;

    public v0_2(y0_2 y, y0_2.l_2 z) {
        this.y = y;
        this.z = z;
    }

    @Override
    public final void run() {
        y0_2 capture = this.y;
        y0_2.l_2 callback = this.z;
        Objects.requireNonNull(capture);
        // Always fails the callback with code 4 and a message naming the capture instance.
        h1_2 error = new h1_2(4, "Not bound to a valid Camera [" + capture + "]", null);
        ((y0_2$d) callback).val$d.b(error);
    }
}
