// Stands in for CameraX's CameraXExecutors (CameraX, a device): the executor that runs each task at once on the
// calling thread.
package executors;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    private CameraExecutors() {
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
