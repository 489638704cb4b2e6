/*
 * Steps through ints from first to last by step, using a flag to mark whether values remain
 * instead of comparing past the end. The last value is returned once, and no step is added past
 * it.
 */
package app.util.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public boolean hasMore;
    public final int last;
    public int nextValue;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean notEmpty = step > 0 ? first <= last : first >= last;
        this.hasMore = notEmpty;
        // a non-empty progression starts at its first value, an empty one sits on its last
        if (notEmpty) {
            last = first;
        }
        this.nextValue = last;
    }

    @Override
    public int nextInt() {
        int value = this.nextValue;
        // Reaching last clears the flag instead of stepping, e.g. 1 to 5 by 2 yields 1, 3, 5, and
        // a further call throws.
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue += this.step;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
