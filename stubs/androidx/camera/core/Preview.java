// Stands in for androidx.camera.core.Preview (CameraX, a device): once bound, it asks its surface provider for a
// surface and shows the camera's frame there.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /** Where the preview's frames are shown, such as a PreviewView. */
    public interface SurfaceProvider {
        void onSurfaceRequested(@NonNull SurfaceRequest request);
    }

    /** A request for a surface of the preview's size; the provider draws the frames it is given, or the request is
     * given up. */
    public static final class SurfaceRequest {
        private final Size resolution;
        private boolean givenUp;

        SurfaceRequest(Size resolution) {
            this.resolution = resolution;
        }

        @NonNull
        public Size getResolution() {
            return resolution;
        }

        /** Gives the request up; true when it was still open. */
        public synchronized boolean willNotProvideSurface() {
            boolean wasOpen = !givenUp;
            givenUp = true;
            return wasOpen;
        }

        /** The current frame, scaled to the given size. */
        @NonNull
        public Bitmap frame(int width, int height) {
            return UseCase.frame(new Size(width, height));
        }
    }

    public void setSurfaceProvider(@Nullable SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (boundCamera != null) {
            onAttached();
        }
    }

    @Override
    void onAttached() {
        if (surfaceProvider != null) {
            // Called on the binding or setting thread here; CameraX delivers requests on the main
            // thread by default.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(FRAME_SIZE));
        }
    }

    public static final class Builder {
        @NonNull
        public Preview build() {
            return new Preview();
        }
    }
}
