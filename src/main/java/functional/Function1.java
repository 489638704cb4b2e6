package functional;

/**
 * Function with one argument
 */
public interface Function1<P1, R> extends kotlin.Function<R> {
    /**
     * Applies the function to p1 and returns its result.
     */
    R invoke(P1 p1);
}
