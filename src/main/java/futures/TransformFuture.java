/*
 * Chains an asynchronous step. run() waits for inputFuture, passes its value to transformer, and
 * completes this future with whatever the returned future yields, using the completer from the
 * no-argument super constructor. Until run() is called, the future stays pending. cancel() and
 * run() share state: resultFuture holds the in-flight output future, cancelSignal hands the
 * interrupt flag from cancel to run, and completionLatch opens when run() ends so the blocking get
 * methods can wait for it.
 */
package futures;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TransformFuture<I, O> extends ListenableWrapper<O> implements Runnable {
    public volatile ListenableFuture<? extends O> resultFuture;
    public AsyncFunction<? super I, ? extends O> transformer;
    public ListenableFuture<? extends I> inputFuture;
    /**
     * The capacity is 1 because the delegate's cancel succeeds at most once, so only one flag is
     * ever put.
     */
    public final BlockingQueue<Boolean> cancelSignal = new LinkedBlockingQueue<>(1);
    public final CountDownLatch completionLatch = new CountDownLatch(1);

    public TransformFuture(AsyncFunction<? super I, ? extends O> fn, ListenableFuture<? extends I> inputFuture) {
        Objects.requireNonNull(fn);
        this.transformer = fn;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    @Override
    public boolean cancel(boolean interrupt) {
        // Only a successful cancel continues. It posts the interrupt flag for run() and passes the
        // cancellation on to the input and to any pending result future.
        if (this.delegate.cancel(interrupt)) {
            this.putUninterruptibly(this.cancelSignal, interrupt);
            Future<? extends I> localInput = this.inputFuture;
            if (localInput != null)
                localInput.cancel(interrupt);
            Future<? extends O> localResult = this.resultFuture;
            if (localResult != null)
                localResult.cancel(interrupt);

            return true;
        }
        return false;
    }

    @Override
    public void run() {
        try {
            Throwable transformedResult;
            try {
                I inputResult;
                try {
                    // Input cancellation cancels this future without interrupting, and an input
                    // failure is passed on using its cause.
                    inputResult = Futures.getUninterruptibly(this.inputFuture);
                } catch (CancellationException e) {
                    this.cancel(false);
                    return;
                } catch (ExecutionException e) {
                    this.setException(e.getCause());
                    return;
                }
                final ListenableFuture<? extends O> pending = transformer.apply(inputResult);
                // resultFuture is published before the isCancelled check, so a racing cancel
                // either sees it and cancels it, or run() sees the cancellation here.
                // takeUninterruptibly waits if cancel has already flipped the state but not yet
                // posted its flag.
                resultFuture = pending;
                if (this.isCancelled()) {
                    pending.cancel(this.takeUninterruptibly(this.cancelSignal));
                    this.resultFuture = null;
                    return;
                }
                // The listener copies the result into completer on whichever thread completes
                // pending, mirrors cancellation and failure, and clears resultFuture in every
                // case.
                pending.addListener(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final O result = Futures.getUninterruptibly(pending);
                            if (completer != null) {
                                completer.set(result);
                            }
                        } catch (CancellationException e) {
                            TransformFuture.this.cancel(false);
                        } catch (ExecutionException e) {
                            TransformFuture.this.setException(e.getCause());
                        } finally {
                            TransformFuture.this.resultFuture = null;
                        }
                    }
                }, MoreExecutors.directExecutor());
                return;
            } catch (UndeclaredThrowableException throwable) {
                this.setException(throwable.getCause());
                return;
            } catch (Exception exception) {
                transformedResult = exception;
            } catch (Error error) {
                transformedResult = error;
            }
            if (this.completer != null) {
                this.completer.setException(transformedResult);
            }
        } finally {
            // Runs on every exit, including the early returns. It drops the input and transformer
            // references and opens the latch for blocked get calls.
            this.transformer = null;
            this.inputFuture = null;
            this.completionLatch.countDown();
        }
    }

    /**
     * Retries put until it succeeds, then restores the thread's interrupt status if the thread was
     * interrupted meanwhile.
     */
    private <E> void putUninterruptibly(BlockingQueue<E> queue, E item) {
        boolean inturrupted = false;
        try {
            while (true) {
                try {
                    queue.put(item);
                    return;
                } catch (InterruptedException inturruptedException) {
                    inturrupted = true;
                }
            }
        } finally {
            if (inturrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Uses the same retry-and-restore pattern as putUninterruptibly, for take.
     */
    public final <E> E takeUninterruptibly(BlockingQueue<E> queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        // Waits in order on the input, the end of run() and the output future, so their failures
        // surface here before the settled result is read.
        if (!this.isDone()) {
            Future<? extends I> localInput = this.inputFuture;
            if (localInput != null) {
                localInput.get();
            }

            this.completionLatch.await();
            Future<? extends O> localResult = this.resultFuture;
            if (localResult != null) {
                localResult.get();
            }
            return super.get();
        }
        return super.get();
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.isDone()) {
            // All waits share one nanosecond budget. With a 100 ms timeout and an input that takes
            // 30 ms, 70,000,000 ns remain for the latch, and the time spent there is subtracted
            // again before the output-future wait. Math.max keeps a backward clock step from
            // adding time.
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }
            Future<? extends I> localInput = this.inputFuture;
            if (localInput != null) {
                long start = System.nanoTime();
                localInput.get(timeout, unit);
                long end = System.nanoTime();
                timeout -= Math.max(0, end - start);
            }

            final long start = System.nanoTime();
            // If run() has not finished within the remaining budget, a TimeoutException is thrown.
            if (this.completionLatch.await(timeout, unit)) {
                final long end = System.nanoTime();
                timeout -= Math.max(0, end - start);
                Future<? extends O> localResult = this.resultFuture;
                if (localResult != null) {
                    localResult.get(timeout, unit);
                }
                return super.get(timeout, unit);
            } else {
                throw new TimeoutException();
            }
        }
        return super.get(timeout, unit);
    }
}
