/*
 * A closed int range with step 1 built on IntProgression. It adds a membership test, value
 * equality and hashing in which all empty ranges count as equal, and a first..last text form.
 */
package app.util.ranges;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression {
    public static final IntRange NONE = null;
    /**
     * Start above end makes this range empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean contains(int value) {
        return getFirst() <= value && value <= getLast();
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, e.g. 5..2 equals 1..0; otherwise
            // both first and last must match.
            if (!isEmpty() || !((IntRange) other).isEmpty()) {
                int first = getFirst();
                IntProgression otherProgression = (IntRange) other;
                if (first != otherProgression.getFirst() || getLast() != otherProgression.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, so the hash agrees with equals treating them alike.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(getFirst());
        builder.append("..");
        builder.append(getLast());
        return builder.toString();
    }
}
