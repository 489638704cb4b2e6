/*
 * Completion callback for PDF decryption. It logs the Boolean result. When the result is true, it
 * updates the model's row through the view model, passing false and an empty string where
 * LockResultAction passes true and the password. It then dismisses the unlock dialog and shows a
 * success toast. A false result is only logged and leaves the dialog open.
 */
package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.Unit;
import app.pdf.utils.PdfUiHelper;
import app.viewmodel.MainActivityViewModel;

public final class UnlockResultAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final ImagesModel model;

    public UnlockResultAction(MainActivity mainActivity, ImagesModel imagesModel, AlertDialog alertDialog) {
        super(1);
        this.activity = mainActivity;
        this.model = imagesModel;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The result arrives as a boxed Boolean; a null value fails on unboxing before the log
        // line.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Timber.Tree logger = Timber.tag("Image2PDF");
        logger.d("Is renamed -> " + booleanValue);
        if (booleanValue) {
            MainActivityViewModel viewModel = this.activity.getViewModel();
            String name = this.model.getName();
            // Both name reads must be non-null, or checkNotNull throws before the row update or
            // the dismissal.
            Intrinsics.checkNotNull(name);
            String name2 = this.model.getName();
            Intrinsics.checkNotNull(name2);
            viewModel.updatePdfRow(name, true, name2, false, "");
            this.dialog.dismiss();
            PdfUiHelper.showCustomToast(this.activity, " File unlock successfully");
        }
        return Unit.INSTANCE;
    }
}
