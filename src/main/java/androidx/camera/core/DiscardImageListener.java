/*
 * Holds a shared listener that acquires and closes any image it is handed, plus static helpers: an
 * option lookup under OptionsBundle.KEY, text appending, and two mappings from display-type codes
 * 1 to 3 to key and name strings.
 */
package androidx.camera.core;

import android.util.Log;

import camera.ImageSource;
import options.OptionsBundle;
import text.TextSource;

public final class DiscardImageListener implements ImageSource.Listener {
    public static final DiscardImageListener INSTANCE = new DiscardImageListener();

    public static String retrieveOption(OptionsBundle options, String s) {
        return options.retrieve(OptionsBundle.KEY, s);
    }

    @Override // camera.ImageSource.Listener
    public void onImageAvailable(ImageSource imageSource) {
        ImageCapture.Defaults defaults = ImageCapture.DEFAULT_CONFIG;
        // The acquired image is closed right after it is logged.
        try (ImageProxy image = imageSource.acquireImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    /**
     * Codes 1, 2 and 3 map to key strings; any other code makes the method throw instead of
     * returning.
     */
    public static String displayTypeKey(int i) {
        if (i == 1) {
            return "htmlDisplay";
        }
        if (i == 2) {
            return "nativeDisplay";
        }
        if (i != 3) {
            throw null;
        }
        return "video";
    }

    /**
     * Returns the builder's whole content after the append, not only the source text, and the
     * caller's builder is left modified.
     */
    public static String appendText(TextSource source, StringBuilder builder) {
        builder.append(source.getText());
        return builder.toString();
    }

    /**
     * Unlike displayTypeKey, an unknown code returns the literal string "null" instead of
     * throwing.
     */
    public static String displayTypeName(int i) {
        if (i == 1) {
            return "HTML_DISPLAY";
        }
        if (i == 2) {
            return "NATIVE_DISPLAY";
        }
        if (i == 3) {
            return "VIDEO";
        }
        return "null";
    }
}
