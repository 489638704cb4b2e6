// Stands in for CameraX's Config / OptionsBundle (androidx.camera.core.impl, a device) as the bundled DiscardImageListener names it:
// a use case's options by key, here the target name; none is set here, so the default is answered.
package options;

public final class OptionsBundle {
    public static final String KEY = "camerax.core.target.name";

    public String retrieve(String key, String valueIfMissing) {
        return valueIfMissing;
    }
}
