// Stand-in for the shaded Guava TrustedListenableFutureTask bundled with Google Mobile Ads (the bundled code names it
// app.ads.ListenableTask; Guava's own is not public): a future task that runs its listeners when it completes.
package app.ads;

import com.google.common.util.concurrent.ExecutionList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public final class ListenableTask extends FutureTask implements ListenableFuture {
    private final ExecutionList listeners = new ExecutionList();

    public ListenableTask(Callable callable) {
        super(callable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        listeners.add(listener, executor);
    }

    @Override
    protected void done() {
        listeners.execute();
    }
}
