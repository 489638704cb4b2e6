// Stand-in for the shaded Guava ListeningExecutorService bundled with Google Mobile Ads (the bundled code names it
// app.ads.FutureExecutor, with its submit methods renamed): an executor service whose tasks are listenable futures.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface FutureExecutor extends ExecutorService {
    ListenableFuture submitListenableCallable(Callable callable);

    ListenableFuture submitListenableRunnable(Runnable runnable);
}
