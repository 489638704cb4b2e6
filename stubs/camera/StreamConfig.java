// Stands in for CameraX's ImageCaptureConfig (androidx.camera.core.impl, a device) as the bundled o0_2 names it: the
// capture's configuration; the stand-in device takes no options.
package camera;

public final class StreamConfig {
}
