package functional;

/**
 * Function with no arguments
 */
public interface Function0<R> extends kotlin.Function<R> {
    /**
     * Runs the zero-argument function and returns its result of type R.
     */
    R get();
}
