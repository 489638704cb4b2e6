/*
 * Handles the unlock prompt by comparing the typed password with the one stored on the model. On a
 * match, the model's PDF is decrypted through PdfUiHelper.decryptPdf, with an UnlockResultAction
 * to record the outcome. A mismatch only shows the wrong-password toast and leaves the dialog open
 * for another attempt.
 */
package app.coroutines;

import android.app.Activity;
import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import kotlin.Unit;
import app.pdf.utils.PdfUiHelper;

import java.io.File;

public final class UnlockPasswordAction extends Lambda implements Function2 {
    public final MainActivity activity;
    public final ImagesModel model;

    /**
     * The constructor takes the model first and the activity second, the reverse of the lock
     * action's order.
     */
    public UnlockPasswordAction(ImagesModel imagesModel, MainActivity mainActivity) {
        super(2);
        this.model = imagesModel;
        this.activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        String password = (String) obj;
        AlertDialog alertDialog = (AlertDialog) obj2;
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        // equals is called on the typed password, so a null stored value simply fails to match;
        // the comparison is exact and case-sensitive, e.g. "Abc" does not match "abc".
        if (password.equals(this.model.getPasswordValue())) {
            // Decryption uses the same name.pdf file name and PDF-directory path that the lock
            // action builds.
            boolean isChanged = PdfUiHelper.decryptPdf(this.activity, new StringBuilder().append(this.model != null ? this.model.getName() : null).append(".pdf").toString(), new File(new StringBuilder().append(PdfUiHelper.getPdfDirectory(this.activity)).append('/').append(this.model != null ? this.model.getName() : null).append(".pdf").toString()).toString(), password, new UnlockResultAction(this.activity, this.model, alertDialog));
            Timber.Tree logger = Timber.tag("Image2PDF");
            // The Boolean returned by decryptPdf is only logged; success handling happens in
            // UnlockResultAction.
            logger.d("Is changed -> " + isChanged);
        } else {
            Activity activity2 = this.activity;
            String string = activity2.getString(R.string.worng_password);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.worng_password)");
            PdfUiHelper.showCustomToast(activity2, string);
        }
        return Unit.INSTANCE;
    }
}
