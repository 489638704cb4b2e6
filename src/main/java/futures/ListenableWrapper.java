/*
 * Wraps a ListenableFuture and forwards every Future and listener call to delegate. A wrapper is
 * built either around an existing future or with no argument. In the no-argument case, delegate is
 * a CallbackToFutureAdapter future, and the captured completer lets subclasses settle it.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ListenableWrapper<V> implements ListenableFuture<V>
{
    public final ListenableFuture<V> delegate;
    public CallbackToFutureAdapter.Completer<V> completer;

    public ListenableWrapper(ListenableFuture<V> output) {
        Objects.requireNonNull(output);
        this.delegate = output;
    }

    public ListenableWrapper() {
        delegate = CallbackToFutureAdapter.getFuture((CallbackToFutureAdapter.Resolver<V>) new CallbackToFutureAdapter.Resolver<V>() {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<V> newCompleter) {
                // getFuture calls this at once during construction, so a second completer trips
                // checkState with IllegalStateException.
                Preconditions.checkState(completer == null, "The result can only set once!");
                completer = newCompleter;
                return new StringBuilder("FutureChain[").append(ListenableWrapper.this).append("]").toString();
            }
        });
    }

    public static <V> ListenableWrapper<V> from(ListenableFuture<V> future) {
        // Avoids double wrapping by returning an existing wrapper as it is.
        return future instanceof ListenableWrapper ? (ListenableWrapper)future : new ListenableWrapper<>(future);
    }

    /**
     * Returns false when there is no completer, as for a wrapper built around an existing future,
     * or when the completer does not accept the failure.
     */
    boolean setException(Throwable throwable) {
        CallbackToFutureAdapter.Completer completer = this.completer;
        return completer != null && completer.setException(throwable);
    }

    public final <T> ListenableWrapper<T> transform(AsyncFunction<? super V, T> function, Executor executor) {
        return (ListenableWrapper<T>) Futures.transformAsync(this, function, executor);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }
}
