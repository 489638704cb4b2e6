/*
 * Observes MainActivity's selection tracker and brings the screen in line with it on each change.
 * It reads the selection size, logs each selected model's name and writes the count label. It then
 * picks a mode: with nothing selected it hides the label, resets the delete icon, clears the
 * tracker and restores the main toolbar; with a selection it hides the main toolbar and shows the
 * delete toolbar and the label. Last, it compares the count with the adapter's list size to choose
 * the delete icon.
 */
package app.coroutines;

import android.view.View;
import android.widget.RelativeLayout;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.adapters.MainScreenPdfDraftAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.pdf.utils.PdfUiHelper;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import androidx.recyclerview.selection.Selection;
import androidx.recyclerview.selection.SelectionTracker;

import java.util.ArrayList;

public final class SelectionUiUpdater extends SelectionTracker.Observer<String> {
    public final MainActivity activity;

    public SelectionUiUpdater(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onSelectionChanged() {
        boolean allSelected = false;
        Integer num = null;
        Selection<String> set;
        SelectionTracker<String> selectionTracker = this.activity.selectionTracker;
        if (selectionTracker != null) {
            set = selectionTracker.getSelection();
        } else {
            set = null;
        }
        // The tracker must exist when this observer fires; a null tracker fails here before any UI
        // is touched.
        Intrinsics.checkNotNull(set);
        int selectedCount = set.size();
        int index = 0;
        // The loop only logs; the index counter exists only to guard against int overflow.
        for (Object element : this.activity.getSelectedModels()) {
            int nextIndex = index + 1;
            if (index >= 0) {
                ImagesModel imagesModel = (ImagesModel) element;
                String message = "Selected model " + imagesModel.getName();
                Timber.d(message, new Object[0]);
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // The label is written even for zero, e.g. "0 Selected", although the empty branch hides
        // it right after.
        this.activity.getMainBinding().selectedCountText.setText(selectedCount + " Selected");
        MainActivity mainActivity = this.activity;
        if (selectedCount == 0) {
            mainActivity.getMainBinding().selectedCountText.setVisibility(View.GONE);
            this.activity.getMainBinding().deleteIcon.setImageResource(R.drawable.ic_unselected_delete);
            SelectionTracker<String> selectionTracker2 = this.activity.selectionTracker;
            if (selectionTracker2 != null) {
                selectionTracker2.clearSelection();
            }
            this.activity.onSelectionCleared();
            this.activity.showMainToolbar();
        } else {
            mainActivity.onSelectionStarted();
            mainActivity = this.activity;
            View toolbar = mainActivity.getMainBinding().toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "mainBinding.toolbar");
            // The main toolbar turns INVISIBLE, not GONE, so it keeps its space while
            // the delete toolbar shows.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.setVisibility(View.INVISIBLE);
            }
            RelativeLayout deleteToolbar = mainActivity.getMainBinding().deleteFilesToolbar;
            Intrinsics.checkNotNullExpressionValue(deleteToolbar, "mainBinding.deleteFilesToolbar");
            PdfUiHelper.show(mainActivity, deleteToolbar);
            this.activity.getMainBinding().selectedCountText.setVisibility(View.VISIBLE);
        }
        MainScreenPdfDraftAdapter adapter = this.activity.pdfAdapter;
        if (adapter != null) {
            ArrayList<ImagesModel> imagesList = adapter.pdfList;
            // Every list item selected shows the select-all delete icon, e.g. 5 of 5; none of none
            // keeps the reset icon.
            if (imagesList != null && selectedCount > 0 && selectedCount == imagesList.size()) {
                allSelected = true;
            }
        }
        if (allSelected) {
            this.activity.getMainBinding().deleteIcon.setImageResource(R.drawable.ic_selected_alldelete);
        } else {
            // Reaching here means the selection is empty or smaller than the list; e.g. 3 of 5
            // sets the unselected icon.
            MainScreenPdfDraftAdapter adapter2 = this.activity.pdfAdapter;
            if (adapter2 != null) {
                ArrayList<ImagesModel> imagesList2 = adapter2.pdfList;
                if (imagesList2 != null) {
                    num = imagesList2.size();
                }
            }
            // A missing adapter or list leaves num null and throws here, while the all-selected
            // check above tolerates both.
            Intrinsics.checkNotNull(num);
            // A count above the list size, e.g. 6 of 5, leaves the icon as it was.
            if (selectedCount < num.intValue()) {
                this.activity.getMainBinding().deleteIcon.setImageResource(R.drawable.ic_unselected_delete);
            }
        }
    }
}
