// Stands in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, a device; served only in versions that
// neither fit this code nor run here). The device has one camera, facing back; use cases bound to it stay bound
// until the lifecycle owner is destroyed. Its control switches the torch.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    @NonNull
    public static ListenableFuture<ProcessCameraProvider> getInstance(@NonNull Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** The device has a back camera only. */
    public boolean hasCamera(@NonNull CameraSelector cameraSelector) {
        Integer lensFacing = cameraSelector.getLensFacing();
        return lensFacing != null && lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    @NonNull
    public Camera bindToLifecycle(@NonNull LifecycleOwner owner, @NonNull CameraSelector cameraSelector, @NonNull UseCase... useCases) {
        if (!hasCamera(cameraSelector)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        // Binds at once on any thread, whatever the lifecycle state; CameraX requires the main
        // thread and runs the camera only while started.
        BackCamera camera = new BackCamera();
        for (UseCase useCase : useCases) {
            useCase.attach(camera);
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                for (UseCase useCase : useCases) {
                    useCase.detach();
                }
            }
        });
        return camera;
    }

    /** The device's back camera; its torch is on or off. */
    static final class BackCamera implements Camera, CameraControl {
        volatile boolean torchOn;

        @NonNull
        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @NonNull
        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            torchOn = torch;
            return Futures.immediateFuture(null);
        }
    }
}
