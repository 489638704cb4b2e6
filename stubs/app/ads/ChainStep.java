// Stand-in for a Google Mobile Ads SDK internal chaining step (the bundled code names it app.ads.ChainStep): a step
// of ChainedFuture, given the source future's value; the SDK's own work on it is not in the app, so the value is
// passed on as it is.
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainStep implements AsyncFunction {
    public final Object owner;
    public final Object input;
    public final int kind;

    public ChainStep(Object owner, Object input, int kind) {
        this.owner = owner;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object value) {
        return Futures.immediateFuture(value);
    }
}
