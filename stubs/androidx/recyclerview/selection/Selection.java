// Stands in for androidx.recyclerview.selection.Selection (recyclerview-selection, not served here):
// a read-only view of the selected keys.
package androidx.recyclerview.selection;

import java.util.Iterator;
import java.util.Set;

public class Selection<K> implements Iterable<K> {
    private final Set<K> keys;

    Selection(Set<K> keys) {
        this.keys = keys;
    }

    public int size() {
        return keys.size();
    }

    public boolean contains(K key) {
        return keys.contains(key);
    }

    @Override
    public Iterator<K> iterator() {
        return keys.iterator();
    }
}
