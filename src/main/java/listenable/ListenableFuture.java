package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {

    /**  Registers a listener to be run on the given executor. */
    void addListener(Runnable r, Executor res);
}
