package functional;

/**
 * Marker type that adds nothing beyond javax.inject.Provider.
 */
public interface ValueHolder<V> extends javax.inject.Provider<V> {
}
