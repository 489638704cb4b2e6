// Stands in for CameraX's ImageSaver (androidx.camera.core, a device), as SaveErrorTask reaches into
// it: the callback that a save reports to.
package androidx.camera.core;

public final class ImageSaver {
    public final ImageCapture.OnImageSavedCallback mCallback;

    public ImageSaver(ImageCapture.OnImageSavedCallback callback) {
        this.mCallback = callback;
    }
}
