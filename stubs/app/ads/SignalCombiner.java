// Stand-in for a Google Mobile Ads SDK internal signal combiner (the bundled code names it app.ads.SignalCombiner): runs
// when both futures are done; the SDK's signal record is not in the app, so the signal is the first future's value.
package app.ads;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class SignalCombiner implements Callable {
    public final Future first;
    public final Future second;
    public final int kind;

    public SignalCombiner(Future first, Future second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() throws Exception {
        return Futures.getDone(first);
    }
}
