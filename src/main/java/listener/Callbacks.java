/*
 * Holds an optional onClose function and gives the holder value semantics: equals, hashCode and
 * toString all depend only on that function. Neither constructor sets it, so onClose is null in
 * every instance built here.
 */
package listener;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class Callbacks<T> {
    @Nullable
    public final Function1<T, Unit> onClose;

    public Callbacks() {
        this.onClose = null;
    }

    /**
     * The handler and index arguments are ignored, and onClose stays null.
     */
    public Callbacks(Function1 handler, int index) {
        this.onClose = null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        Callbacks<?> callbacks = (Callbacks) obj;
        // Intrinsics.areEqual treats two nulls as equal, so any two instances built here compare
        // equal.
        return Intrinsics.areEqual(this.onClose, callbacks.onClose);
    }

    @Override
    public int hashCode() {
        // A null onClose hashes to 0, which matches the equality above.
        return this.onClose == null ? 0 : this.onClose.hashCode();
    }

    public String toString() {
        return new StringBuilder("Callbacks(onClose=").append(this.onClose).append(')').toString();
    }
}
