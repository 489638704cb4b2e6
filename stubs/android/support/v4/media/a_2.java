// Stand-in for the array-growth helper of the shaded Guava copy bundled with the ads and billing SDKs (R8 merged it
// into android.support.v4.media.a_2; Guava's own ImmutableCollection.Builder.expandedCapacity is not public).
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /** The new capacity for an array of oldCapacity that must hold minCapacity: about one and a half times, or more. */
    public static int x(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
