// Stands in for androidx.camera.core.UseCase (CameraX, a device): what is bound to a camera. The stand-in
// device's camera is kept here while the use case is bound.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

public abstract class UseCase {
    /** The stand-in camera's frame: a plain frame of one colour, in portrait. */
    static final Size FRAME_SIZE = new Size(480, 640);
    static final int FRAME_COLOR = Color.rgb(96, 125, 139);

    volatile Camera boundCamera;

    /** Whether the use case is bound to a camera (set by ProcessCameraProvider). */
    public final void attach(Camera camera) {
        boundCamera = camera;
        onAttached();
    }

    public final void detach() {
        boundCamera = null;
    }

    void onAttached() {
    }

    /** The camera's frame at the given size. */
    static Bitmap frame(Size size) {
        Bitmap frame = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        frame.eraseColor(FRAME_COLOR);
        return frame;
    }
}
