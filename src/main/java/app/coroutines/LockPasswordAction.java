/*
 * Receives the password and dialog from a lock prompt and starts encryption of the model's PDF
 * through PdfUiHelper.encryptPdf. It hands over a LockResultAction that records the outcome. Both
 * the file name and the full path are built from the model name plus ".pdf". The dialog stays open
 * here; the result callback closes it on success.
 */
package app.coroutines;

import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.pdf.utils.PdfUiHelper;

import java.io.File;

public final class LockPasswordAction extends Lambda implements Function2 {
    public final MainActivity activity;
    public final ImagesModel model;

    public LockPasswordAction(MainActivity mainActivity, ImagesModel imagesModel) {
        super(2);
        this.activity = mainActivity;
        this.model = imagesModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        String password = (String) obj;
        AlertDialog alertDialog = (AlertDialog) obj2;
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        MainActivity mainActivity = this.activity;
        // Arguments are the file name (name.pdf), the full path (PDF directory/name.pdf), the
        // password and the completion callback; e.g. name scan1 gives scan1.pdf and
        // <dir>/scan1.pdf.
        PdfUiHelper.encryptPdf(mainActivity, new StringBuilder().append(this.model != null ? this.model.getName() : null).append(".pdf").toString(), new File(new StringBuilder().append(PdfUiHelper.getPdfDirectory(this.activity)).append('/').append(this.model != null ? this.model.getName() : null).append(".pdf").toString()).toString(), password, new LockResultAction(this.activity, this.model, password, alertDialog));
        return Unit.INSTANCE;
    }
}
