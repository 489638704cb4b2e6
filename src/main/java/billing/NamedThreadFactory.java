/*
 * Wraps the platform's default thread factory and renames each thread it creates, using a fixed
 * prefix and a running number.
 */
package billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final AtomicInteger counter;

    public NamedThreadFactory() {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.counter;
        Thread newThread = this.defaultFactory.newThread(runnable);
        // getAndIncrement starts at 1, so the first three threads get the suffixes 1, 2 and 3. The
        // atomic counter keeps the numbers distinct across concurrent callers.
        newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return newThread;
    }
}
