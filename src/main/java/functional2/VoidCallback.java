package functional2;

/**
 * Function with no arguments
 */
public interface VoidCallback<R> extends kotlin.Function<R> {
    /**
     * Runs the zero-argument function and returns its result of type R.
     */
    R get();
}
