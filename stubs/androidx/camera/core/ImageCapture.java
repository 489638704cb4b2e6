// Stands in for androidx.camera.core.ImageCapture (CameraX, a device): a capture takes the bound camera's frame
// and writes it as a JPEG to the file asked for, on the caller's executor, then reports the saved file, or
// the error when no camera is bound or the file can't be written. Before a capture it may wait for the 3A state to
// converge, which the stand-in device never reports, and
// its session pipeline (one surface of the capture size) is rebuilt when the session fails.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import camera.SessionSetup;
import camera.StreamConfig;
import camera.SurfaceResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    boolean mEnableCheck3AConverged;
    final CaptureCallbackChecker mSessionCallbackChecker = new CaptureCallbackChecker();
    /** The session pipeline: its surface, reader, builder and the configuration attached to the camera. */
    SurfaceResource mDeferrableSurface;
    Object mImageReader;
    SessionSetup.Builder mSessionConfigBuilder;
    SessionSetup mAttachedSessionConfig;

    final int targetRotation;

    ImageCapture(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public void takePicture(@NonNull OutputFileOptions options, @NonNull Executor executor, @NonNull OnImageSavedCallback callback) {
        if (boundCamera == null) {
            executor.execute(new UnboundCaptureError(this, callback));
            return;
        }
        executor.execute(() -> {
            Bitmap frame = frame(FRAME_SIZE);
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                // Target rotation is ignored here, unlike CameraX, which writes it as the JPEG's
                // EXIF orientation.
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, "Failed to write the image", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    /** The default configuration of a capture: the stand-in has none to set. */
    public static final class Defaults {
    }

    /** The stand-in device has one camera, id "0". */
    boolean isCurrentCamera(String cameraId) {
        return boundCamera != null && "0".equals(cameraId);
    }

    /** A pipeline of one surface of the capture size, with its reader. */
    SessionSetup.Builder createPipeline(String cameraId, StreamConfig config, Size resolution) {
        mDeferrableSurface = new SurfaceResource(resolution);
        mImageReader = new AndroidImageReaderProxy();
        return new SessionSetup.Builder().addSurface(mDeferrableSurface);
    }

    /** The camera is told the use case's session changed; the stand-in camera opens no session. */
    void notifyReset() {
    }

    /** Where one capture stands before it is taken. */
    static final class TakePictureState {
        boolean mIsAePrecaptureTriggered;
    }

    /** Tells whether a capture result is the one waited for. */
    interface CaptureResultChecker<T> {
        T check(Object captureResult);
    }

    /** Waits for a capture result that a checker accepts; the stand-in device sends no capture results, so each
     * wait ends on its timeout with the default value. */
    static final class CaptureCallbackChecker {
        <T> ListenableFuture<T> checkCaptureResult(CaptureResultChecker<T> checker, long timeoutInMs, T defValue) {
            return Futures.immediateFuture(defValue);
        }
    }

    /** Told when a capture is saved or has failed. */
    public interface OnImageSavedCallback {
        void onImageSaved(@NonNull OutputFileResults outputFileResults);

        void onError(@NonNull ImageCaptureException exception);
    }

    /** Where a capture is saved. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(@NonNull File file) {
                this.file = file;
            }

            @NonNull
            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** The saved capture. */
    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(@Nullable Uri savedUri) {
            this.savedUri = savedUri;
        }

        @Nullable
        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private int targetRotation;

        @NonNull
        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        @NonNull
        public ImageCapture build() {
            return new ImageCapture(targetRotation);
        }
    }
}
