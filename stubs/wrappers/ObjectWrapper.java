// Stand-in for Play services' com.google.android.gms.dynamic.ObjectWrapper (the bundled code names it
// wrappers.ObjectWrapper): wraps an object to pass it across the SDK's interfaces.
package wrappers;

public final class ObjectWrapper {
    final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
