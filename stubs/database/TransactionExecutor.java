// Stands in for Room's TransactionExecutor (package-private in room-runtime): runs queued tasks one after another on
// the executor it wraps.
package database;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class TransactionExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    /** Runs the next queued task, if any. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
