// Stands in for CameraX's CameraUnavailableException (androidx.camera.core, a device): the
// camera list could not be read.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
