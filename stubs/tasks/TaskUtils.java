// Stands in for Play services' Tasks (play-services-tasks, as the bundled Firebase code names it): whenAll gives the
// task that is complete once every given task is, with those tasks as its result.
package tasks;

import java.util.Arrays;
import java.util.List;

public final class TaskUtils {
    private TaskUtils() {
    }

    public static PendingTask<List<PendingTask<?>>> whenAll(PendingTask<?>... tasks) {
        return PendingTask.forResult(Arrays.asList(tasks));
    }
}
