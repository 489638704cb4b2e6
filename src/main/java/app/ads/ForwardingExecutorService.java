/*
 * Wraps an ExecutorService and forwards execute and every lifecycle call to it unchanged, adding
 * only what the ListenableExecutorService base provides. toString appends the delegate's own
 * string in brackets.
 */
package app.ads;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends ListenableExecutorService {

    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService delegate) {
        // A null delegate fails here with NullPointerException rather than at first use.
        this.delegate = Objects.requireNonNull(delegate);
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's list of tasks that never started.
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        return super.toString() + "[" + this.delegate + "]";
    }
}
