/*
 * Presents a live, filtered view of a backing collection: only elements that pass the predicate
 * count as members. Counting, emptiness checks and iteration walk the source on each call, so size
 * and isEmpty take linear time. Writes go straight to the source. Adds must satisfy the predicate,
 * and removals touch only passing elements, so failing ones stay in the source.
 */
package app.ads;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Collection source;
    public final Predicate predicate;

    @Override
    public final boolean add(Object object) {
        // An element the view would hide is rejected with IllegalArgumentException rather than
        // added invisibly.
        Preconditions.checkArgument(predicate.apply(object));
        return source.add(object);
    }
    /**
     * Every element is checked before any is added, so one failing element leaves the source
     * unchanged.
     */
    @Override public final boolean addAll(Collection objects) {
        for (Object object : objects) {
            Preconditions.checkArgument(predicate.apply(object));
        }
        return source.addAll(objects);
    }

    @Override
    public final void clear() {
        // Clearing removes only the elements that pass the filter; the ones that fail stay in the
        // source.
        Iterable iterable = source;
        Predicate predicate = this.predicate;
        if (iterable instanceof RandomAccess && iterable instanceof List) {
            // Compacts the elements that fail the filter to the front, then cuts off the rest.
            List list = (List) iterable;
            Objects.requireNonNull(predicate);
            int writeIndex = 0;
            for (int readIndex = 0; readIndex < list.size(); readIndex++) {
                Object element = list.get(readIndex);
                if (!predicate.apply(element)) {
                    // Example: for the source [a1, b, a2, c], where a1 and a2 pass, b is written
                    // to index 0 and c to index 1. The sublist from index 2 is then cleared,
                    // leaving [b, c].
                    if (readIndex > writeIndex) {
                        try {
                            list.set(writeIndex, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            // If the list refuses set, the current write and read positions go to
                            // the helper, and the method returns without truncating the list here.
                            ListRemoval.slowRemoveIfForRemainingElements(list, predicate, writeIndex, readIndex);
                            return;
                        }
                    }
                    writeIndex++;
                }
            }
            list.subList(writeIndex, list.size()).clear();
            return;
        }
        // Sources that are not random-access lists fall back to removal through the iterator,
        // which must support remove.
        Iterator it = iterable.iterator();
        Objects.requireNonNull(predicate);
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                it.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object object) {
        Collection c = this.source;
        Objects.requireNonNull(c);
        boolean ret = false;
        // A source that rejects the object's type or a null with an exception is treated as not
        // containing it. The predicate is consulted only after the source reports the element.
        try {
            ret = c.contains(object);
        } catch (ClassCastException | NullPointerException e) {
        }
        return ret ? predicate.apply(object) : false;
    }

    @Override public final boolean containsAll(Collection objects) {
        for (Object object : objects) {
            if (!contains(object)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        Iterable iterable = source;
        Predicate filter = predicate;
        Iterator<Object> it = iterable.iterator();
        Preconditions.checkNotNull(filter, "predicate");
        int i = 0;
        // Not empty as soon as one element passes the filter.
        while (it.hasNext()) {
            // Failing elements are only counted. The first passing element returns false.
            if (!filter.apply(it.next())) {
                i++;
                continue;
            }
            if (i != -1) {
                return false;
            }
            break;
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = source.iterator();
        Predicate filter = predicate;
        Objects.requireNonNull(iterator);
        Objects.requireNonNull(filter);
        return Iterators.filter(iterator, filter);
    }

    @Override
    public final boolean remove(Object object) {
        // An element the filter hides is left in the source, and false is returned.
        return contains(object) && source.remove(object);
    }

    @Override
    public final boolean removeAll(Collection objects) {
        Iterator iterator = source.iterator();
        boolean isModified = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Hidden elements are never removed, even if the argument lists them.
            if (predicate.apply(next) && objects.contains(next)) {
                iterator.remove();
                isModified = true;
            }
        }
        return isModified;
    }

    @Override
    public final boolean retainAll(Collection objects) {
        Iterator iterator = source.iterator();
        boolean isModified = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Only visible elements are tested against the argument; hidden ones survive whatever
            // it holds.
            if (predicate.apply(next) && !objects.contains(next)) {
                iterator.remove();
                isModified = true;
            }
        }
        return isModified;
    }

    @Override
    public final int size() {
        Iterator iterator = source.iterator();
        int size = 0;
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                size++;
            }
        }
        return size;
    }

    @Override
    public final Object[] toArray() {
        // Copies through the filtered iterator, so the array holds only visible elements, in
        // source order.
        Iterator transform = iterator();
        ArrayList a = new ArrayList();
        Iterators.addAll(a, transform);
        return a.toArray();
    }

    @Override
    public final Object[] toArray(Object[] objs) {
        Iterator transform = iterator();
        ArrayList a = new ArrayList();
        Iterators.addAll(a, transform);
        // This follows ArrayList's rule: the given array is filled if it is large enough, and a
        // new one is allocated otherwise.
        return a.toArray(objs);
    }

    public FilteredSet(Set source, Predicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final boolean equals(Object object) {
        return SetUtils.setEquals(this, object);
    }

    @Override
    public final int hashCode() {
        return SetUtils.setHashCode(this);
    }
}
