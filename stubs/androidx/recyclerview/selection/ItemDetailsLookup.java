// Stands in for androidx.recyclerview.selection.ItemDetailsLookup and its nested ItemDetails
// (recyclerview-selection, not served here): the abstract types an app's lookup and details extend.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {

    /** The details of the item under the touch, or null when no selectable item is there. */
    public abstract @Nullable ItemDetails<K> getItemDetails(@NonNull MotionEvent e);

    /** The adapter position and selection key of one item. */
    public abstract static class ItemDetails<K> {

        public abstract int getPosition();

        public abstract @Nullable K getSelectionKey();
    }
}
