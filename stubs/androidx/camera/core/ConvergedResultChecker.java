// Stands in for CameraX's ImageCapture 3A-converged check (CameraX, a device): a capture result
// is accepted once auto-focus, exposure and white balance have converged; the stand-in's results carry no 3A state,
// so none is accepted.
package androidx.camera.core;

public final class ConvergedResultChecker implements ImageCapture.CaptureResultChecker<Boolean> {
    public ConvergedResultChecker(ImageCapture imageCapture) {
    }

    @Override
    public Boolean check(Object captureResult) {
        return null;
    }
}
