// Stand-in for Google Mobile Ads' internal utilities (the bundled code names it util.AdUtils): the main-thread
// handler the SDK posts to.
package util;

import android.os.Handler;
import android.os.Looper;

public final class AdUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
