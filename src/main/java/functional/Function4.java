package functional;

/**
 * Function with four arguments
 */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    /**
     * Applies the function to all four arguments and returns its result.
     */
    R invoke(P1 p1, P2 p2, P3 p3, P4 p4);
}
