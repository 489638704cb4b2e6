// Stands in for CameraX's CameraUnavailableException (androidx.camera.core, a device) under the bundled name: the
// camera list could not be read.
package androidx.camera.core;

public class m_2 extends Exception {
    public m_2(String message) {
        super(message);
    }
}
