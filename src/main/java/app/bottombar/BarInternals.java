package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The listeners in this package are Material's BottomAppBar's own (R8 moved them out of the class). The members of
 * the real BottomAppBar that they touch are private or protected there, so they are reached here by name.
 */
final class BarInternals {
    private BarInternals() {
    }

    /**
     * Finds only fields declared on BottomAppBar itself, not inherited ones. A wrong name or an
     * access failure becomes IllegalStateException.
     */
    static Object get(BottomAppBar bar, String field) {
        try {
            Field f = BottomAppBar.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Same lookup rule as get. The value must suit the field's type.
     */
    static void set(BottomAppBar bar, String field, Object value) {
        try {
            Field f = BottomAppBar.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(bar, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * types must match the declared parameter types exactly. A RuntimeException thrown by the
     * method is rethrown unchanged, and any other throwable is wrapped.
     */
    static Object call(BottomAppBar bar, String method, Class<?>[] types, Object... args) {
        try {
            Method m = BottomAppBar.class.getDeclaredMethod(method, types);
            m.setAccessible(true);
            return m.invoke(bar, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
