package functional;

/**
 * Function with three arguments
 */
public interface Function3<P1, P2, P3, R> extends kotlin.Function<R> {

    /**
     * A generic three-argument function; the types carry no image-specific contract.
     */
    R invoke(P1 p1, P2 p2, P3 p3);
}
