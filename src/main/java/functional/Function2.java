package functional;

/**
 * Function with two arguments
 */
public interface Function2<P1, P2, R> extends kotlin.Function<R> {
    /**
     * Applies the function to p1 and p2 and returns its result.
     */
    R invoke(P1 p1, P2 p2);
}
