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

import java.io.File;
import java.util.ArrayList;

/**
 * Confirmation callback: on true, deletes the saved PDF file, then its database row and its list
 * item.
 */
public final class DeleteImageAction extends Lambda implements Function2 {
    public final ShowPdfFragment fragment;
    public final ImagesModel model;
    public final int position;

    @Override
    public Object invoke(Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        AlertDialog dialog = (AlertDialog) p2;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A false answer does nothing, and the dialog is not dismissed here.
        if (booleanValue) {
            // Path of the saved PDF: "<pdf directory>/<model name>.pdf"
            MainActivity mainActivity = fragment.getMainActivity();
            // If the activity or model is null, the literal text "null" ends up in the path, which
            // names no file.
            String filePath = new StringBuilder()
                            .append(mainActivity != null ? PdfUiHelper.getPdfDirectory(mainActivity) : null).append('/')
                    .append(model != null ? model.getName() : null).append(".pdf").toString();
            // Create a file instance with the constructed path
            File file = new File(filePath);

            // The database row and the list item are removed once the file is gone: deleted
            // now, or missing already (a draft, or a file removed elsewhere). If the delete
            // fails, the dialog stays open and the row is kept.
            if (!file.exists() || file.delete()) {
                    fragment.getViewModel().deletePdf(model);
                    // Update the UI and set visibility for empty layout
                    MainActivity mainActivity1 = fragment.getMainActivity();
                    if (mainActivity1 != null) {
                        MainScreenPdfDraftAdapter adapter = mainActivity1.pdfAdapter;
                        if (adapter != null) {
                            // position must still match the adapter index; removing by a stale
                            // position drops the wrong row.
                            adapter.removeItem(position);
                        }
                    }

                    MainActivity mainActivity2 = fragment.getMainActivity();
                    boolean isPdfListEmpty;
                    if (mainActivity2 != null && mainActivity2.pdfAdapter != null) {
                        ArrayList<ImagesModel> pdfList = mainActivity2.pdfAdapter.pdfList;
                        // A null list counts as not empty, so the empty view is shown only for a
                        // real list of size zero.
                        isPdfListEmpty = pdfList != null && pdfList.size() == 0;
                    }
                    else {
                        isPdfListEmpty = false;
                    }

                    if (isPdfListEmpty) {
                        MainActivity mainActivity3 = fragment.getMainActivity();
                        if (mainActivity3 != null) {
                            MainActivity mainActivity4 = fragment.getMainActivity();
                            LinearLayout emptyLayout = mainActivity4 != null
                                    ? mainActivity4.getMainBinding().ivNoPdfFound
                                    : null;
                            // Asserts non-null before showing the view; the check above already
                            // makes it non-null whenever the activity exists.
                            Intrinsics.checkNotNull(emptyLayout);
                            PdfUiHelper.show(mainActivity3, emptyLayout);
                        }
                    }

                    dialog.dismiss(); // Dismiss the dialog after successful removal
            }
        }

        return Unit.INSTANCE;
    }

    public DeleteImageAction(ShowPdfFragment fragment, ImagesModel imagesModel, int position) {
        super(2);
        this.fragment = fragment;
        this.model = imagesModel;
        this.position = position;
    }
}
