package app.dialogs;

import android.widget.TextView;

import app.adapters.DeleteImagesAdapter;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImageQueue;

import f2.c0_2;
import f2.f0_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Updates the selection counter and the delete icon when the selection changes. */
public final class SelectionObserver extends f0_2.b_2<String> {
    /**
     * Fragment whose tracker, selected images, adapter and binding are read.
     */
    public final DeleteImagesDialogFragment owner;

    /**
     * Called on each selection change; updates the count label and chooses the delete icon.
     */
    @Override
    public void b() {
        f0_2<String> selectionTracker = this.owner.selectionTracker;
        Integer queueCount = null;
        c0_2 selection;
        if (selectionTracker != null) {
            selection = ((f2.d_2) selectionTracker).a;
        } else {
            selection = null;
        }
        // Throws when the fragment has no selection tracker.
        Intrinsics.checkNotNull(selection);
        int size = selection.size();
        int i = 0;
        // Only logs the path of each selected image.
        for (Object queue : this.owner.getSelectedImages()) {
            if (i >= 0) {
                vf.a_2.a("Image2PDF").b("item -> " + this.owner.getSelectedImages().get(i).getImagesPath());
                i++;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        this.owner.getBinding().tvSelected.setText(size + " Selected");
        TextView textView = this.owner.getBinding().tvSelected;
        // An empty selection hides the label, shows the unselected icon and resets the tracker.
        if (size == 0) {
            textView.setVisibility(8);
            this.owner.getBinding().ivDelete.setImageResource(R.drawable.ic_unselected_delete);
            f0_2<String> selectionTracker2 = this.owner.selectionTracker;
            if (selectionTracker2 != null) {
                selectionTracker2.e();
            }
        } else {
            textView.setVisibility(0);
        }
        boolean allSelected = false;
        DeleteImagesAdapter deleteImagesAdapter = this.owner.adapter;
        if (deleteImagesAdapter != null) {
            ArrayList<ImageQueue> queueList = deleteImagesAdapter.queueList;
            // All selected only when the selection count equals the list size, for example 4 of 4.
            if (queueList != null && size == queueList.size()) {
                allSelected = true;
            }
        }
        if (allSelected) {
            this.owner.getBinding().ivDelete.setImageResource(R.drawable.ic_selected_alldelete);
        } else {
            DeleteImagesAdapter deleteImagesAdapter2 = this.owner.adapter;
            if (deleteImagesAdapter2 != null) {
                ArrayList<ImageQueue> queueList2 = deleteImagesAdapter2.queueList;
                if (queueList2 != null) {
                    queueCount = queueList2.size();
                }
            }
            // Throws when the adapter or its list is missing and not everything is selected.
            Intrinsics.checkNotNull(queueCount);
            if (size < queueCount.intValue()) {
                this.owner.getBinding().ivDelete.setImageResource(R.drawable.ic_unselected_delete);
            }
        }
    }

    public SelectionObserver(DeleteImagesDialogFragment deleteImagesDialogFragment) {
        super();
        this.owner = deleteImagesDialogFragment;
    }
}
