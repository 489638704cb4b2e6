// Stand-in for Play services' ObjectWrapper as a Google Mobile Ads remote call takes it (the bundled code names it
// wrapper.ValueWrapper): wraps a value to pass it across.
package wrapper;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
