/*
 * An async function that waits for a stored source future and then runs a ChainStep with the given
 * input on the default ad executor.
 */
package app.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFuture implements AsyncFunction {
    public final ListenableFuture future;
    @Override
    public final ListenableFuture apply(Object input) {
        // If the source fails, the returned future fails too and the step never runs.
        return Futures.transformAsync(future, new ChainStep(this, input, 0), AdExecutors.defaultExecutor);
    }

    public ChainedFuture(ListenableFuture source, EngineSource engineSource, ResultParser resultParser) {
        this.future = source;
    }
}
