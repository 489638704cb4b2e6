// Stands in for Play services' SuccessContinuation (play-services-tasks) under the name and method the bundled l0_2
// gives it; TaskContinuation is the same thing, but l0_2 is also an androidx Function whose apply would clash.
package tasks;

public interface ResultMapper {
    PendingTask<?> h(Object value);
}
