/*
 * Completion callback for PDF encryption. When the Boolean result is true, it updates the model's
 * row in the view model with the lock flags and the given password, closes the password dialog and
 * shows a success toast. A false result does nothing, so the dialog remains open for another try.
 */
package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.pdf.utils.PdfUiHelper;
import app.viewmodel.MainActivityViewModel;

public final class LockResultAction extends Lambda implements Function1 {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final ImagesModel model;
    public final String password;

    public LockResultAction(MainActivity mainActivity, ImagesModel imagesModel, String password, AlertDialog alertDialog) {
        super(1);
        this.activity = mainActivity;
        this.model = imagesModel;
        this.password = password;
        this.dialog = alertDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            MainActivityViewModel viewModel = this.activity.getViewModel();
            // The model name must be non-null; checkNotNull throws before any row update,
            // dismissal or toast if it is missing.
            String name = this.model.getName();
            Intrinsics.checkNotNull(name);
            String name2 = this.model.getName();
            Intrinsics.checkNotNull(name2);
            // The same name fills both name arguments, with true for both flags and the typed
            // password; UnlockResultAction calls this with false and an empty string instead.
            viewModel.updatePdfRow(name, true, name2, true, this.password);
            this.dialog.dismiss();
            PdfUiHelper.showCustomToast(this.activity, " File lock successfully");
        }
        return Unit.INSTANCE;
    }
}
