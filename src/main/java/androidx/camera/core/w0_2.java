package androidx.camera.core;

public final class w0_2 implements Runnable {

    public static final w0_2 y;

    static {
        // There is a single shared instance, which holds no state.
        y = new w0_2();
    }

    @Override
    public final void run() {
        // Only reads the static field; the value is not used.
        ImageCapture.Defaults ignored = ImageCapture.DEFAULT_CONFIG;
    }
}
