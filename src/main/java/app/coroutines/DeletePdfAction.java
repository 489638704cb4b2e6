/*
 * Confirmation handler for deleting a saved PDF. It is invoked with the dialog's yes/no answer and
 * the dialog itself. On a yes it removes the PDF file from the app's PDF directory, then deletes
 * the model through the view model, removes the adapter item and the activity's list entries, and
 * shows the no-PDF placeholder once the adapter list is empty. The dialog is dismissed only after
 * a confirmed and successful file step, so a no answer or a failed delete leaves it open.
 */
package app.coroutines;

import android.app.AlertDialog;
import android.widget.LinearLayout;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.adapters.MainScreenPdfDraftAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.pdf.utils.PdfUiHelper;

import java.io.File;

/**
 * The captured position is the adapter index of the row being deleted; it drives both the adapter
 * removal and the index-based removal from pdfFiles.
 */
public final class DeletePdfAction extends Lambda implements Function2 {
    public final MainActivity activity;
    public final ImagesModel model;
    public final int position;

    public DeletePdfAction(MainActivity mainActivity, ImagesModel imagesModel, int i) {
        super(2);
        this.activity = mainActivity;
        this.model = imagesModel;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The first argument is the dialog's answer as a boxed Boolean; a null here fails on
        // unboxing before anything is touched.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AlertDialog alertDialog = (AlertDialog) obj2;
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        if (booleanValue) {
            // The path is the PDF directory, a slash, the model name and ".pdf", e.g. name scan1
            // gives <dir>/scan1.pdf; a null model makes StringBuilder append the text "null",
            // giving <dir>/null.pdf.
            File file = new File(new StringBuilder().append(PdfUiHelper.getPdfDirectory(this.activity)).append('/').append(this.model != null ? this.model.getName() : null).append(".pdf").toString());
            // A file that is already gone counts as deleted, so the record is still cleaned up;
            // only an existing file that delete() cannot remove skips every step below, including
            // the dismiss.
            if (!file.exists() || file.delete()) {
                this.activity.getViewModel().deleteModel(this.model);
                MainScreenPdfDraftAdapter mainScreenPdfDraftAdapter = this.activity.pdfAdapter;
                if (mainScreenPdfDraftAdapter != null) {
                    mainScreenPdfDraftAdapter.removeItem(this.position);
                }
                this.activity.pdfFiles.remove(this.position);
                this.activity.pdfFiles.remove(this.model);
                MainScreenPdfDraftAdapter mainScreenPdfDraftAdapter2 = this.activity.pdfAdapter;
                // The list is checked after removeItem, so the placeholder appears exactly when
                // the last row has just been removed; a null adapter or null list never shows it.
                if (mainScreenPdfDraftAdapter2 != null && mainScreenPdfDraftAdapter2.pdfList != null && mainScreenPdfDraftAdapter2.pdfList.size() == 0) {
                    MainActivity mainActivity = this.activity;
                    LinearLayout linearLayout = mainActivity.getMainBinding().ivNoPdfFound;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mainBinding.ivNoPdfFound");
                    PdfUiHelper.show(mainActivity, linearLayout);
                }
                alertDialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
