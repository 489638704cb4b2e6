// Stand-in for the Google Mobile Ads SDK's signal-service client (the bundled code names it app.ads.xi1): it would
// bind to Play services' ad signal service; that service is not on the device here, so, as on a failed
// connection, the default answer is queued at once.
package app.ads;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;

public final class xi1 {
    public final LinkedBlockingQueue<qa_2> d = new LinkedBlockingQueue<>();

    public xi1(Context context, String packageName, String version) {
        d.add(a());
    }

    public static qa_2 a() {
        return new qa_2();
    }
}
