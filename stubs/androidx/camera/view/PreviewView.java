// Stands in for androidx.camera.view.PreviewView (CameraX's camera-view, a device renderer; not served in a
// version that fits). It shows the preview's frames: once a bound Preview asks its surface provider for a
// surface, the view draws the camera's frame, and getBitmap gives that frame at the view's size.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private volatile Preview.SurfaceRequest surfaceRequest;

    public PreviewView(@NonNull Context context) {
        this(context, null);
    }

    public PreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** The provider a Preview shows its frames through. */
    @NonNull
    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> {
            surfaceRequest = request;
            postInvalidate();
        };
    }

    /** The frame shown, at the view's size (the frame's own size before layout); null before the preview starts. */
    @Nullable
    public Bitmap getBitmap() {
        // Runs on any thread here; CameraX's getBitmap requires the main thread.
        Preview.SurfaceRequest request = surfaceRequest;
        if (request == null) {
            return null;
        }
        int width = getWidth() > 0 ? getWidth() : request.getResolution().getWidth();
        int height = getHeight() > 0 ? getHeight() : request.getResolution().getHeight();
        return request.frame(width, height);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        Bitmap frame = surfaceRequest == null || getWidth() == 0 || getHeight() == 0 ? null : getBitmap();
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, null);
        }
    }
}
