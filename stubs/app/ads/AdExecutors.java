// Stand-in for Google Mobile Ads' internal executors (the bundled code names it app.ads.AdExecutors): the SDK's
// default background executor, a listening executor over a cached thread pool.
package app.ads;

import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final FutureExecutor defaultExecutor = new ForwardingExecutorService(Executors.newCachedThreadPool());

    private AdExecutors() {
    }
}
