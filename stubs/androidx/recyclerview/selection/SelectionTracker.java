// Stands in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, not served here).
// The real class is abstract and built by SelectionTracker.Builder, which also wires touch handling and
// observers; this one is made with its constructor and keeps the selected keys in a set.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Set;

public class SelectionTracker<K> {
    private final Set<K> selection = new LinkedHashSet<>();

    /** True when at least one key is selected. */
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(@Nullable K key) {
        return key != null && selection.contains(key);
    }

    /** Selects the key; false when it was already selected. */
    public boolean select(@NonNull K key) {
        return selection.add(key);
    }

    /** Deselects the key; false when it was not selected. */
    public boolean deselect(@NonNull K key) {
        return selection.remove(key);
    }

    /** Clears the selection; false when nothing was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        selection.clear();
        return true;
    }
}
