package functional;

/**
 * Function with five arguments
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
