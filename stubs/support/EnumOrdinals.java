// Stands in for the R8 helper that maps an unboxed enum value (its ordinal + 1) back to its ordinal, as the bundled
// CameraX code (TaskDispatcher) uses it for CameraX's state.
package support;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int indexOf(int value) {
        return value - 1;
    }
}
