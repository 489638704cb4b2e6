/*
 * Defines an asynchronous step that turns an input into a future result and may throw IOException.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

@FunctionalInterface
public interface AsyncFunction<I, O>
{
    ListenableFuture<O> apply(I input) throws IOException;
}
