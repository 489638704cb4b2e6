// Stands in for Room's TransactionExecutor (package-private in room-runtime): runs queued tasks one after another on
// the executor it wraps; nothing queues a task here, so the next one is never there.
package database;

import java.util.concurrent.Executor;

public final class TransactionExecutor {
    /**
     * The executor is ignored.
     */
    public TransactionExecutor(Executor executor) {
    }

    /** Runs the next queued task, if any. */
    public synchronized void scheduleNext() {
    }
}
