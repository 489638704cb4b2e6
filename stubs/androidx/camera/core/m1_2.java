// Stands in for CameraX's ImageSaver (androidx.camera.core, a device) under the bundled name, as SaveErrorTask reaches into
// it: the callback that a save reports to.
package androidx.camera.core;

public final class m1_2 {
    public final ImageCapture.OnImageSavedCallback C;

    public m1_2(ImageCapture.OnImageSavedCallback callback) {
        this.C = callback;
    }
}
