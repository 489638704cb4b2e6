/*
 * Observer on the delete dialog's selection tracker. On each change it reads the selection size,
 * logs the selected image paths and updates the "N Selected" label. It then picks the select-all
 * icon by comparing that size with the adapter's image count.
 */
package app.dialogs;

import android.view.View;
import android.widget.TextView;

import app.adapters.DeleteImagesAdapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** Updates the selection counter and the delete icon when the selection changes. */
public final class SelectionObserver extends SelectionTracker.Observer<String> {
    public final DeleteImagesDialogFragment owner;

    @Override
    public void onSelectionChanged() {
        SelectionTracker<String> selectionTracker = this.owner.selectionTracker;
        Integer queueCount = null;
        Selection<String> selection;
        if (selectionTracker != null) {
            selection = selectionTracker.getSelection();
        } else {
            selection = null;
        }
        // Throws NullPointerException if the fragment has no selection tracker.
        Intrinsics.checkNotNull(selection);
        int size = selection.size();
        int i = 0;
        // This loop only logs. The index walks getSelectedImages in step with the loop, and the
        // overflow branch guards the counter.
        for (Object queue : this.owner.getSelectedImages()) {
            if (i >= 0) {
                Timber.tag("Image2PDF").d("item -> " + this.owner.getSelectedImages().get(i).getImagesPath());
                i++;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // With 3 items selected, the label reads "3 Selected".
        this.owner.getBinding().tvSelected.setText(size + " Selected");
        TextView textView = this.owner.getBinding().tvSelected;
        // An empty selection hides the label and resets the icon. clearSelection is then called on
        // the selection even though it is already empty.
        if (size == 0) {
            textView.setVisibility(View.GONE);
            this.owner.getBinding().icSelectallimages.setImageResource(R.drawable.ic_unselected_delete);
            SelectionTracker<String> selectionTracker2 = this.owner.selectionTracker;
            if (selectionTracker2 != null) {
                selectionTracker2.clearSelection();
            }
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        boolean allSelected = false;
        DeleteImagesAdapter deleteImagesAdapter = this.owner.adapter;
        if (deleteImagesAdapter != null) {
            ArrayList<ImageQueue> queueList = deleteImagesAdapter.queueList;
            // Example: with 4 images and 4 selected, the select-all icon is shown; with 2
            // selected, the unselected one is shown. With 0 images and 0 selected the sizes also
            // match, so the select-all icon replaces the one set above.
            if (queueList != null && size == queueList.size()) {
                allSelected = true;
            }
        }
        if (allSelected) {
            this.owner.getBinding().icSelectallimages.setImageResource(R.drawable.ic_selected_alldelete);
        } else {
            DeleteImagesAdapter deleteImagesAdapter2 = this.owner.adapter;
            if (deleteImagesAdapter2 != null) {
                ArrayList<ImageQueue> queueList2 = deleteImagesAdapter2.queueList;
                if (queueList2 != null) {
                    queueCount = queueList2.size();
                }
            }
            // Reached only when not all images are selected. Throws NullPointerException if the
            // adapter or its list is missing.
            Intrinsics.checkNotNull(queueCount);
            if (size < queueCount.intValue()) {
                this.owner.getBinding().icSelectallimages.setImageResource(R.drawable.ic_unselected_delete);
            }
        }
    }

    public SelectionObserver(DeleteImagesDialogFragment deleteImagesDialogFragment) {
        super();
        this.owner = deleteImagesDialogFragment;
    }
}
