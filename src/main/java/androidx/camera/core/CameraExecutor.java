package androidx.camera.core;

import camera.ImageListHost;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on a pool that init() can resize and that is rebuilt if it was shut down; both steps
 * happen under mExecutorLock so execute() never sees a half-replaced pool.
 */
public class CameraExecutor implements Executor {
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger mThreadId = new AtomicInteger(0);

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            // One counter serves every pool from this factory, so thread names keep rising across
            // rebuilds, e.g. CameraX-core_camera_0, then _1.
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.mThreadId.getAndIncrement())));
            return thread;
        }
    };
    /**
     * Guards both replacing the pool and submitting to it.
     */
    public final Object mExecutorLock = new Object();
    public ThreadPoolExecutor mThreadPoolExecutor = createExecutor();

    public void init(ImageListHost imageListHost) {
        Objects.requireNonNull(imageListHost);
        ThreadPoolExecutor threadPoolExecutor;
        int i;
        synchronized (this.mExecutorLock) {
            // A shut-down ThreadPoolExecutor rejects new tasks, so it is replaced rather than
            // reused.
            if (this.mThreadPoolExecutor.isShutdown()) {
                this.mThreadPoolExecutor = createExecutor();
            }
            // Read under the lock. The resize below works on this local reference outside the
            // lock.
            threadPoolExecutor = this.mThreadPoolExecutor;
            i = 0;
        }
        try {
            // Read outside the lock, so execute() is not held up while the entries are listed.
            i = imageListHost.getEntries().size();
        } catch (CameraUnavailableException e) {
            e.printStackTrace();
        }
        // The pool needs at least one thread, so an empty list or a CameraUnavailableException still
        // gives one; three entries give core and max of 3.
        int max = Math.max(1, i);
        // Maximum is set before core so that, when growing, core never exceeds maximum.
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        Objects.requireNonNull(runnable);
        synchronized (this.mExecutorLock) {
            // Submitting under the lock keeps a task from reaching a pool that init() is
            // replacing.
            this.mThreadPoolExecutor.execute(runnable);
        }
    }

    public static ThreadPoolExecutor createExecutor() {
        // With an unbounded queue the pool never grows past its core size, so extra tasks wait in
        // submission order.
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), THREAD_FACTORY);
    }
}
