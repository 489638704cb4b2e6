/*
 * Builds executor services whose submit methods return Guava listenable futures.
 * AbstractExecutorService's submit creates its task through newTaskFor, which is overridden to
 * return ListenableFutureTask. That is why the casts in each submit variant hold. Subclasses still
 * supply execute and the shutdown and lifecycle methods.
 */
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

/**
 * Every task is wrapped in a Guava ListenableFutureTask, so each submit result can be cast to the listenable
 * future type.
 */
public abstract class ListenableExecutorService extends AbstractExecutorService implements FutureExecutor {
    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        // Executors.callable adapts the runnable so it returns the given value when it completes.
        return ListenableFutureTask.create(Executors.callable(runnable, value));
    }

    @Override
    public final ListenableFuture submitListenableCallable(Callable callable) {
        // The cast holds because super.submit returns the task that newTaskFor built, and both
        // newTaskFor overloads are final.
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final ListenableFuture submitListenableRunnable(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return ListenableFutureTask.create(callable);
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final Future submit(Runnable runnable, Object value) {
        return (ListenableFuture) super.submit(runnable, value);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }
}
