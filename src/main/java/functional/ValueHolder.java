package functional;

/**
 * Marker type that adds nothing beyond ValueSource.
 */
public interface ValueHolder<V> extends ValueSource<V> {
}
