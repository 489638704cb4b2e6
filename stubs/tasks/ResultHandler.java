// Stands in for Play services' Continuation (play-services-tasks, as the bundled Firebase code names it): makes the
// next result from a finished task.
package tasks;

public interface ResultHandler {
    Object then(PendingTask<?> result);
}
