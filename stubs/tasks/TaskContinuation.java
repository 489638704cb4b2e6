// Stands in for Play services' SuccessContinuation (play-services-tasks, as the bundled Firebase code names it):
// makes the next task from a task's result.
package tasks;

public interface TaskContinuation<T, R> {
    PendingTask<R> then(T value);
}
