/*
 * Applies the new name from PdfSuccessfullyActivity's rename dialog. A name already used by a PDF
 * only shows a toast, as does a rename that fails, and in both cases the dialog stays open. On
 * success the file is renamed and a toast shown. The database name is then updated on a background
 * coroutine, and the new name is written to AppConfig.pdfName and the model before the dialog
 * closes.
 */
package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import config.AppConfig;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.pdf.utils.PdfUiHelper;

import app.viewmodel.ImageViewModel;
import app.viewmodel.PdfSuccessfullyUpdatePdfNameInDb;

import java.io.File;
import java.util.Objects;

public final class RenameFileAction extends Lambda implements Function2 {
    public final PdfSuccessfullyActivity activity;
    public final ImagesModel model;

    public RenameFileAction(PdfSuccessfullyActivity pdfSuccessfullyActivity, ImagesModel imagesModel) {
        super(2);
        this.activity = pdfSuccessfullyActivity;
        this.model = imagesModel;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String newName = (String) o;
        AlertDialog alertDialog = (AlertDialog) o1;
        Intrinsics.checkNotNullParameter(newName, "newName");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        // Checked first, so a name that already exists never reaches renamePdf.
        if (PdfUiHelper.pdfExists(this.activity, newName)) {
            PdfSuccessfullyActivity pdfSuccessfullyActivity = this.activity;
            String string = pdfSuccessfullyActivity.getString(R.string.file_already_exist);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.file_already_exist)");
            PdfUiHelper.showCustomToast(pdfSuccessfullyActivity, string);
        } else if (PdfUiHelper.renamePdf(this.activity, new File(PdfUiHelper.getPdfDirectory(this.activity) + '/' + (this.model != null ? this.model.getName() : null) + ".pdf").toString(), newName)) {
            PdfSuccessfullyActivity pdfSuccessfullyActivity2 = this.activity;
            String string2 = pdfSuccessfullyActivity2.getString(R.string.renamesucessfully);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.renamesucessfully)");
            PdfUiHelper.showCustomToast(pdfSuccessfullyActivity2, string2);
            ImageViewModel viewModel = this.activity.getViewModel();
            // The old name is read here, before setName below overwrites it, so the database
            // update gets both the old and the new name.
            String name = this.model.getName();
            Intrinsics.checkNotNull(name);
            Objects.requireNonNull(viewModel);
            // Runs on the IO dispatcher in the view model's scope and returns at once, so the name
            // fields below change without waiting for the database.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> new PdfSuccessfullyUpdatePdfNameInDb(viewModel, newName, name).run(cont));
            // CountUpdateHandler shows this shared name when its count is positive.
            AppConfig.pdfName = newName;
            this.model.setName(newName);
            alertDialog.dismiss();
        } else {
            PdfSuccessfullyActivity pdfSuccessfullyActivity3 = this.activity;
            String string3 = pdfSuccessfullyActivity3.getString(R.string.cantrename);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.cantrename)");
            PdfUiHelper.showCustomToast(pdfSuccessfullyActivity3, string3);
        }
        return Unit.INSTANCE;
    }
}
