package androidx.camera.core;

/**
 * Running it has no effect beyond triggering ImageCapture's static initialization on first use.
 */
public final class EmptyRunnable implements Runnable {

    public static final EmptyRunnable y;

    static {
        // There is a single shared instance, which holds no state.
        y = new EmptyRunnable();
    }

    @Override
    public final void run() {
        // Only reads the static field; the value is not used.
        ImageCapture.Defaults ignored = ImageCapture.DEFAULT_CONFIG;
    }
}
