// Stand-in for CameraX's future utilities (camera-core's impl.utils.futures.Futures; camera-core is served only in
// versions that need a camera device): chains an async step after a future, waits for a future without being
// interrupted, and copies a future's outcome, passed through a function, into a completer.
package futures;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures {
    /** Passes a value through unchanged. */
    public static final Function<Object, Object> IDENTITY_FUNCTION = input -> input;

    private Futures() {
    }

    /** The returned future runs the function on the input's value once the input is done, on the executor. */
    public static <I, O> ListenableFuture<O> transformAsync(ListenableFuture<I> input,
                                                           AsyncFunction<? super I, ? extends O> function,
                                                           Executor executor) {
        TransformFuture<I, O> output = new TransformFuture<>(function, input);
        input.addListener(output, executor);
        return output;
    }

    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * When the input is done, its value passed through the function, or its failure, completes the completer. With
     * propagateCancellation, cancelling the completer's future cancels the input.
     */
    @SuppressWarnings("unchecked")
    public static <I, O> void propagateTransform(boolean propagateCancellation, ListenableFuture<I> input,
                                                 Function<? super I, ? extends O> function,
                                                 CallbackToFutureAdapter.Completer<O> completer, Executor executor) {
        com.google.common.util.concurrent.Futures.addCallback(input, new FutureCallback<I>() {
            @Override
            public void onSuccess(I value) {
                try {
                    completer.set(function.apply(value));
                } catch (Throwable t) {
                    completer.setException(t);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                completer.setException(t);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), MoreExecutors.directExecutor());
        }
    }
}
