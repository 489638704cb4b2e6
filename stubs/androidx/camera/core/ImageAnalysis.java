// Stands in for androidx.camera.core.ImageAnalysis (CameraX, a device): the analysis use case, built with a
// resolution and a rotation.
package androidx.camera.core;

import android.util.Size;

import androidx.annotation.NonNull;

public final class ImageAnalysis extends UseCase {
    final Size targetResolution;
    final int targetRotation;

    ImageAnalysis(Size targetResolution, int targetRotation) {
        this.targetResolution = targetResolution;
        this.targetRotation = targetRotation;
    }

    public static final class Builder {
        /**
         * An unset resolution is FRAME_SIZE here; CameraX instead picks one when the use case is
         * bound.
         */
        private Size targetResolution = FRAME_SIZE;
        private int targetRotation;

        @NonNull
        public Builder setTargetResolution(@NonNull Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        @NonNull
        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        @NonNull
        public ImageAnalysis build() {
            return new ImageAnalysis(targetResolution, targetRotation);
        }
    }
}
