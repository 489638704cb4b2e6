// Stands in for CameraX's ImageCapture 3A-converged check (CameraX, a device) under the bundled name: a capture result
// is accepted once auto-focus, exposure and white balance have converged; the stand-in's results carry no 3A state,
// so none is accepted.
package androidx.camera.core;

public final class b1_2 implements ImageCapture.CaptureResultChecker<Boolean> {
    public b1_2(ImageCapture imageCapture) {
    }

    @Override
    public Boolean check(Object captureResult) {
        return null;
    }
}
