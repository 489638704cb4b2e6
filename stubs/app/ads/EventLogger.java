// Stand-in for Play Billing's private billing logger (the bundled billing code names it app.ads.EventLogger): the
// records it is given go to logcat instead of Play's logging service.
package app.ads;

import android.util.Log;

public class EventLogger {
    public void log(Object record) {
        Log.d("BillingLogger", String.valueOf(record));
    }
}
