// Stand-in for a Google Mobile Ads SDK internal context signal source (the bundled code names it app.ads.i81): the
// executor and context it is made with.
package app.ads;

import android.content.Context;

public final class i81 {
    public final FutureExecutor executor;
    public final Context context;

    public i81(FutureExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
