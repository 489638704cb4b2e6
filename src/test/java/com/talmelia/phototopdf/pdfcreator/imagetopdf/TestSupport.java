package com.talmelia.phototopdf.pdfcreator.imagetopdf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/** Runs database work off the main thread, as the app does, and waits for the main looper. */
final class TestSupport {
    /**
     * A single thread runs the database calls one at a time, in the order the tests submit them.
     */
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    static <T> T io(Callable<T> work) throws Exception {
        // get() blocks the test thread until the work ends and rethrows any failure wrapped in an
        // ExecutionException.
        return IO.submit(work).get();
    }

    @SuppressWarnings("unchecked")
    static <T> T suspend(Function<Continuation<? super T>, Object> call) throws Exception {
        // The suspending call both starts and completes on the IO thread. The result is cast to T
        // unchecked.
        return IO.submit(() -> (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.apply((Continuation<? super T>) cont))).get();
    }

    /** Runs the main looper until the condition holds, for work that comes back from other threads. */
    static void await(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds of 20 ms, about 4 s. It ends quietly when time runs out, so the
        // caller's assertions report the failure.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle runs whatever the work that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays out the screen at 720x1280 px, so its lists bind their rows, and runs what that posted. */
    static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
