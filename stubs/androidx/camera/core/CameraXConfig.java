// Stands in for androidx.camera.core.CameraXConfig (CameraX, a device): the configuration CameraX is initialized
// with; the stand-in device takes no options.
package androidx.camera.core;

public final class CameraXConfig {
}
