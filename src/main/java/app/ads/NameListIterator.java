/*
 * Wraps a list iterator over enum constants and yields each constant's name instead of the
 * constant, in both directions. Positions come straight from the wrapped iterator. Adding or
 * setting through this view throws UnsupportedOperationException.
 */
package app.ads;

import java.util.ListIterator;

public final class NameListIterator extends TransformingIterator implements ListIterator {

    public NameListIterator(java.util.List list, ListIterator iterator) {
        super(iterator);
    }

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        // Elements must be enums; any other element makes the cast throw ClassCastException.
        return ((Enum) ((ListIterator) this.backingIterator).previous()).name();
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object toName(Object object) {
        return ((Enum) object).name();
    }
}
