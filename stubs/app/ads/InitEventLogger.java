// Stand-in for Google Mobile Ads' internal initialization event logger (the bundled code names it
// app.ads.InitEventLogger): the stages go to logcat.
package app.ads;

import android.util.Log;

public final class InitEventLogger {
    public void logStage(InitStage stage) {
        Log.d("Ads", "Initialization " + stage);
    }
}
