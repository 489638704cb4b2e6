// Stand-in for the shaded Guava TransformedIterator bundled with Google Mobile Ads (the bundled code names it
// app.ads.TransformingIterator; Guava's own is not public): hands out each backing element through toName.
package app.ads;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator backingIterator;

    protected TransformingIterator(Iterator backingIterator) {
        this.backingIterator = backingIterator;
    }

    public abstract Object toName(Object element);

    @Override
    public final boolean hasNext() {
        return backingIterator.hasNext();
    }

    @Override
    public final Object next() {
        return toName(backingIterator.next());
    }

    @Override
    public final void remove() {
        backingIterator.remove();
    }
}
