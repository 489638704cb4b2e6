// Stand-in for a Google Mobile Ads SDK internal context signal source (the bundled code names it
// app.ads.ContextSignalSource): the executor and context it is made with.
package app.ads;

import android.content.Context;

public final class ContextSignalSource {
    public final FutureExecutor executor;
    public final Context context;

    public ContextSignalSource(FutureExecutor executor, Context context) {
        this.executor = executor;
        this.context = context;
    }
}
