// Stand-in for ObjectWrapper.unwrap of Play services (the bundled code names it wrappers.ObjectWrappers): the
// object a wrapper holds.
package wrappers;

public final class ObjectWrappers {
    private ObjectWrappers() {
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : wrapper.wrapped;
    }
}
