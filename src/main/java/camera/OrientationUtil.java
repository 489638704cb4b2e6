package camera;

import android.util.Log;

/**
 * The debug flag is read once, when the class loads. Log level changes made later are not seen.
 */
public final class OrientationUtil {

    /** Whether debug logging is enabled for the "CameraOrientationUtil" tag. */
    public static final boolean debugEnabled = Log.isLoggable("CameraOrientationUtil", Log.DEBUG);
}
