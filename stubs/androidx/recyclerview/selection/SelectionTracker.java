// Stands in for androidx.recyclerview.selection.SelectionTracker (recyclerview-selection, not served here).
// It keeps the selected keys in a set and tells its observers of each change. Its Builder wires the list's
// touches as the library does: a long press selects the item under it, and while anything is selected a tap
// toggles the item under it; each change rebinds the item's row. Its selection predicate decides which keys may
// be selected.
package androidx.recyclerview.selection;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SelectionTracker<K> {
    private final Set<K> selection = new LinkedHashSet<>();
    private final List<Observer<K>> observers = new ArrayList<>();
    private RecyclerView recyclerView;
    private ItemKeyProvider<K> keyProvider;
    private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

    /** Decides which keys may be selected. */
    public abstract static class SelectionPredicate<K> {
        public abstract boolean canSetStateForKey(@NonNull K key, boolean nextState);
    }

    /** Told of every change of the selection. */
    public abstract static class Observer<K> {
        public void onSelectionChanged() {
        }
    }

    public void addObserver(@NonNull Observer<K> observer) {
        observers.add(observer);
    }

    public @NonNull Selection<K> getSelection() {
        return new Selection<>(selection);
    }

    private void changed(@Nullable K key) {
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // Rows rebind with no payload, and clearing rebinds every row; the library notifies
            // each changed key with SELECTION_CHANGED_MARKER.
            int position = key == null ? RecyclerView.NO_POSITION : keyProvider.getPosition(key);
            if (position == RecyclerView.NO_POSITION) {
                recyclerView.getAdapter().notifyDataSetChanged();
            } else {
                recyclerView.getAdapter().notifyItemChanged(position);
            }
        }
        for (Observer<K> observer : new ArrayList<>(observers)) {
            observer.onSelectionChanged();
        }
    }

    /** True when at least one key is selected. */
    public boolean hasSelection() {
        return !selection.isEmpty();
    }

    public boolean isSelected(@Nullable K key) {
        return key != null && selection.contains(key);
    }

    /** Selects or deselects each key the predicate allows; true when anything changed. */
    public boolean setItemsSelected(@NonNull Iterable<K> keys, boolean selected) {
        boolean changed = false;
        for (K key : keys) {
            changed |= selected ? select(key) : deselect(key);
        }
        return changed;
    }

    /** Selects the key; false when it was already selected or the predicate refuses it. */
    public boolean select(@NonNull K key) {
        boolean added = predicate.canSetStateForKey(key, true) && selection.add(key);
        if (added) {
            changed(key);
        }
        return added;
    }

    /** Deselects the key; false when it was not selected. */
    public boolean deselect(@NonNull K key) {
        // No predicate check here; the library refuses a deselect its predicate rejects.
        boolean removed = selection.remove(key);
        if (removed) {
            changed(key);
        }
        return removed;
    }

    /** Clears the selection; false when nothing was selected. */
    public boolean clearSelection() {
        if (selection.isEmpty()) {
            return false;
        }
        selection.clear();
        changed(null);
        return true;
    }

    /** Builds a tracker driven by long presses and taps on the list's items. */
    public static final class Builder<K> {
        private final RecyclerView recyclerView;
        private final ItemKeyProvider<K> keyProvider;
        private final ItemDetailsLookup<K> detailsLookup;
        private SelectionPredicate<K> predicate = SelectionPredicates.createSelectAnything();

        /**
         * selectionId and storage are ignored; the library uses them to save and restore the
         * selection.
         */
        public Builder(@NonNull String selectionId, @NonNull RecyclerView recyclerView, @NonNull ItemKeyProvider<K> keyProvider,
                @NonNull ItemDetailsLookup<K> detailsLookup, @NonNull StorageStrategy<K> storage) {
            this.recyclerView = recyclerView;
            this.keyProvider = keyProvider;
            this.detailsLookup = detailsLookup;
        }

        public @NonNull Builder<K> withSelectionPredicate(@NonNull SelectionPredicate<K> predicate) {
            this.predicate = predicate;
            return this;
        }

        public @NonNull SelectionTracker<K> build() {
            SelectionTracker<K> tracker = new SelectionTracker<>();
            tracker.predicate = predicate;
            tracker.recyclerView = recyclerView;
            tracker.keyProvider = keyProvider;
            GestureDetector gestures = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(@NonNull MotionEvent e) {
                    K key = keyAt(e);
                    if (key != null) {
                        tracker.select(key);
                    }
                }
            });
            recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    gestures.onTouchEvent(e);
                    if (tracker.hasSelection() && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        K key = keyAt(e);
                        if (key != null && e.getEventTime() - e.getDownTime() < android.view.ViewConfiguration.getLongPressTimeout()) {
                            if (tracker.isSelected(key)) {
                                tracker.deselect(key);
                            } else {
                                tracker.select(key);
                            }
                        }
                        return true;
                    }
                    return false;
                }
            });
            return tracker;
        }

        private @Nullable K keyAt(MotionEvent e) {
            ItemDetailsLookup.ItemDetails<K> details = detailsLookup.getItemDetails(e);
            return details == null ? null : details.getSelectionKey();
        }
    }
}
