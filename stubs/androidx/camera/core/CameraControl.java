// Stands in for androidx.camera.core.CameraControl (CameraX, a device): switches the bound camera's torch.
package androidx.camera.core;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Turns the torch on or off; the future completes once it is done. */
    @NonNull
    ListenableFuture<Void> enableTorch(boolean torch);
}
