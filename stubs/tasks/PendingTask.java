// Stands in for Play services' Task (play-services-tasks, as the bundled Firebase code names it). The stand-in's
// tasks run in-process and are complete when made: a result, or the failure.
package tasks;

import java.util.concurrent.Executor;

public final class PendingTask<T> {
    private final T result;
    private final Exception failure;

    private PendingTask(T result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public static <T> PendingTask<T> forResult(T result) {
        return new PendingTask<>(result, null);
    }

    public static <T> PendingTask<T> forFailure(Exception failure) {
        return new PendingTask<>(null, failure);
    }

    public boolean isSuccessful() {
        return failure == null;
    }

    public T getResult() {
        return result;
    }

    /** Runs the continuation on the executor with this task's result and gives its task; a failure passes on. */
    public <R> PendingTask<R> continueWithTask(Executor executor, TaskContinuation<? super T, R> continuation) {
        if (failure != null) {
            return forFailure(failure);
        }
        @SuppressWarnings("unchecked")
        PendingTask<R>[] next = new PendingTask[1];
        executor.execute(() -> next[0] = continuation.then(result));
        // An executor that runs the work later yields this failure, where Play services waits for
        // it.
        return next[0] != null ? next[0] : forFailure(new IllegalStateException("The continuation has not run"));
    }
}
