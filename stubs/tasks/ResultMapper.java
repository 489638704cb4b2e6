// Stands in for Play services' SuccessContinuation (play-services-tasks) under the name and method the bundled MapperDispatcher
// gives it; TaskContinuation is the same thing, but MapperDispatcher is also an androidx Function whose apply would clash.
package tasks;

public interface ResultMapper {
    PendingTask<?> h(Object value);
}
