/*
 * A confirmation callback that removes one PDF entry. When the answer is true it deletes the model
 * through the fragment's view model, removes the adapter row at the stored position, shows the
 * no-PDF layout if the list is now empty, and dismisses the dialog. No file on disk is touched.
 * When the answer is false it does nothing and leaves the dialog open.
 */
package app.fragments;

import android.app.AlertDialog;
import android.widget.LinearLayout;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.adapters.MainScreenPdfDraftAdapter;

import app.pdf.utils.PdfUiHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RemoveImageAction extends Lambda implements Function2 {
    public final ShowPdfFragment fragment;
    public final ImagesModel model;
    public final int position;

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is unboxed directly, so it must be a non-null Boolean.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        AlertDialog dialog = (AlertDialog) p2;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (booleanValue) {
            // Delete the model from the repository
            this.fragment.getViewModel().deletePdf(model);

            // Update the adapter by removing the item
            MainActivity mainActivity = this.fragment.getMainActivity();
            // The activity is read again for each step, and a step is skipped quietly when the
            // activity or its adapter is gone.
            if (mainActivity != null) {
                MainScreenPdfDraftAdapter adapter = mainActivity.pdfAdapter;
                if (adapter != null) {
                    // position must still point at the row shown for model. It is used as it was
                    // captured when the callback was built.
                    adapter.removeItem(this.position);
                }
            }

            // Check if the adapter list is empty, and update UI accordingly
            MainActivity mainActivity2 = this.fragment.getMainActivity();
            // Empty means the adapter exists and its list exists with size 0. A missing adapter or
            // list counts as not empty, so the placeholder stays hidden.
            Boolean isEmpty = (mainActivity2 != null && mainActivity2.pdfAdapter != null)
                    ? mainActivity2.pdfAdapter.pdfList != null && mainActivity2.pdfAdapter.pdfList.size() == 0
                    : false;

            if (isEmpty) {
                MainActivity mainActivity3 = this.fragment.getMainActivity();
                if (mainActivity3 != null) {
                    MainActivity mainActivity4 = this.fragment.getMainActivity();
                    LinearLayout emptyLayout = mainActivity4 != null
                            ? mainActivity4.getMainBinding().ivNoPdfFound
                            : null;
                    // This throws only if the activity disappears between the two reads above.
                    Intrinsics.checkNotNull(emptyLayout);
                    PdfUiHelper.show(mainActivity3, emptyLayout);
                }
            }

            // Dismiss the dialog after successful removal
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }

    public RemoveImageAction(ShowPdfFragment fragment, ImagesModel imagesModel, int position) {
        super(2);
        this.fragment = fragment;
        this.model = imagesModel;
        this.position = position;
    }
}
