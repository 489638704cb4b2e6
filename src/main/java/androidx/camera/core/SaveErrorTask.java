/*
 * Delivers a save failure to the owner's OnImageSavedCallback as an ImageCaptureException built
 * from the message and cause.
 */
package androidx.camera.core;

import support.EnumOrdinals;

import java.util.Objects;

public final class SaveErrorTask implements Runnable {
    public final ImageSaver y;
    public final int z;
    public final String A;
    public final Throwable B;

    public SaveErrorTask(ImageSaver y, int z, String s, Throwable e) {
        this.y = y;
        this.z = z;
        this.A = s;
        this.B = e;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ImageSaver owner = this.y;
        int errorCode = this.z;
        String message = this.A;
        Throwable cause = this.B;
        ImageCapture.OnImageSavedCallback callback = owner.mCallback;
        // A null callback throws NullPointerException, and nothing is delivered.
        Objects.requireNonNull(callback);
        // When EnumOrdinals.indexOf(errorCode) returns 0 the exception gets code 1; any other
        // result gives code 0.
        int i = EnumOrdinals.indexOf(errorCode) != 0 ? 0 : 1;
        callback.onError(new ImageCaptureException(i, message, cause));
    }
}
