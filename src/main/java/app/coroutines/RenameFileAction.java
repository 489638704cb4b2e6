package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfSuccessfullyActivity;

import config.AppConfig;

import app.ads.zf;

import app.pdf.utils.PdfUiHelper;

import app.viewmodel.ImageViewModel;
import app.viewmodel.PdfSuccessfullyUpdatePdfNameInDb;

import java.io.File;
import java.util.Objects;

/**
 * Rename callback taking the requested name and the open dialog.
 */
public final class RenameFileAction extends ae.h_2 implements zd.p_2 {
    public final PdfSuccessfullyActivity activity;
    public final ImagesModel model;

    public RenameFileAction(PdfSuccessfullyActivity pdfSuccessfullyActivity, ImagesModel imagesModel) {
        super(2);
        this.activity = pdfSuccessfullyActivity;
        this.model = imagesModel;
    }

    @Override
    public Object g(Object o, Object o1) {
        String str = (String) o;
        AlertDialog alertDialog = (AlertDialog) o1;
        zf.f(str, "newName");
        zf.f(alertDialog, "dialog");
        // An existing file with the new name blocks the rename; the dialog stays open so another
        // name can be entered.
        if (PdfUiHelper.pdfExists(this.activity, str)) {
            PdfSuccessfullyActivity pdfSuccessfullyActivity = this.activity;
            String string = pdfSuccessfullyActivity.getString(R.string.file_already_exist);
            zf.d(string, "getString(R.string.file_already_exist)");
            PdfUiHelper.showCustomToast(pdfSuccessfullyActivity, string);
        } else if (PdfUiHelper.renamePdf(this.activity, new File(PdfUiHelper.getPdfDirectory(this.activity) + '/' + (this.model != null ? this.model.getName() : null) + ".pdf").toString(), str)) {
            PdfSuccessfullyActivity pdfSuccessfullyActivity2 = this.activity;
            String string2 = pdfSuccessfullyActivity2.getString(R.string.renamesucessfully);
            zf.d(string2, "getString(R.string.renamesucessfully)");
            PdfUiHelper.showCustomToast(pdfSuccessfullyActivity2, string2);
            ImageViewModel viewModel = this.activity.getViewModel();
            // The old name is read before setName below, since the database update needs both old
            // and new names.
            String name = this.model.getName();
            zf.b(name);
            Objects.requireNonNull(viewModel);
            // The database rename runs on a background dispatcher; the UI and model are updated
            // without waiting for it.
            i7.n_2.g(le.a_2.g(viewModel), he.m0_2.b, 0, new PdfSuccessfullyUpdatePdfNameInDb(viewModel, str, name, null), 2, null);
            // Keeps the shared current name in step so other screens show the renamed file.
            AppConfig.currentPdfName = str;
            this.model.setName(str);
            alertDialog.dismiss();
        } else {
            PdfSuccessfullyActivity pdfSuccessfullyActivity3 = this.activity;
            String string3 = pdfSuccessfullyActivity3.getString(R.string.cantrename);
            zf.d(string3, "getString(R.string.cantrename)");
            PdfUiHelper.showCustomToast(pdfSuccessfullyActivity3, string3);
        }
        return pd.i_2.a;
    }
}
