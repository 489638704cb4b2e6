// Stands in for androidx.recyclerview.selection.SelectionPredicates (recyclerview-selection, not served here):
// the predicate that lets every key be selected.
package androidx.recyclerview.selection;

import androidx.annotation.NonNull;

public final class SelectionPredicates {
    private SelectionPredicates() {
    }

    public static <K> SelectionTracker.SelectionPredicate<K> createSelectAnything() {
        return new SelectionTracker.SelectionPredicate<K>() {
            @Override
            public boolean canSetStateForKey(@NonNull K key, boolean nextState) {
                return true;
            }
        };
    }
}
