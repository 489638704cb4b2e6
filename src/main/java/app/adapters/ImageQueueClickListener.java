/*
 * Starts selection on a plain tap. When the adapter's tracker has nothing selected, the tapped
 * image's path is marked selected. Once any item is selected, taps handled here change nothing.
 */
package app.adapters;

import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import androidx.recyclerview.selection.SelectionTracker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageQueueClickListener implements View.OnClickListener {
        public final DeleteImagesAdapter adapter;
        public final ImageQueue queue;

        public ImageQueueClickListener(DeleteImagesAdapter adapter, ImageQueue queue) {
            this.adapter = adapter;
            this.queue = queue;
        }

        @Override
        public final void onClick(View view) {
            // A null tracker leaves hasSelection null and checkNotNull then throws, so the
            // adapter's tracker must be set before rows are tapped.
            SelectionTracker<String> tracker = adapter.selectionTracker;
            Boolean hasSelection;
            if (tracker != null) {
                hasSelection = tracker.hasSelection();
            } else {
                hasSelection = null;
            }
            Intrinsics.checkNotNull(hasSelection);
            if (!hasSelection) {
                SelectionTracker<String> currentTracker = adapter.selectionTracker;
                if (currentTracker != null) {
                    // The selection key is the image path, the same key ImagePathItemDetails returns for
                    // this row.
                    currentTracker.setItemsSelected(CollectionsKt.listOf(new String[]{queue.getImagesPath()}), true);
                }
            }
        }
    }
