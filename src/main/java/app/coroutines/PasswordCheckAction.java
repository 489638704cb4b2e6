/*
 * Receives the text entered in the password dialog together with the dialog itself, and compares
 * the text with the model's stored password value. On a match the dialog closes and MainActivity
 * opens the PDF at the stored position. On a mismatch a wrong-password toast shows and the dialog
 * is left open, so another attempt goes through the same check.
 */
package app.coroutines;

import android.app.Activity;
import android.app.AlertDialog;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import app.pdf.utils.PdfUiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PasswordCheckAction extends Lambda implements Function2 {
    public final MainActivity activity;
    public final ImagesModel model;
    public final int position;

    public PasswordCheckAction(ImagesModel imagesModel, MainActivity mainActivity, int position) {
        super(2);
        this.model = imagesModel;
        this.activity = mainActivity;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String enteredText = (String) obj;
        AlertDialog dialog = (AlertDialog) obj2;
        Intrinsics.checkNotNullParameter(enteredText, "password");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // String.equals makes the match exact and case-sensitive; if getPasswordValue returns
        // null, equals gives false and the wrong-password branch runs.
        if (enteredText.equals(this.model.getPasswordValue())) {
            dialog.dismiss();
            this.activity.openPdf(this.model, this.position);
        } else {
            Activity act = this.activity;
            String message = act.getString(R.string.worng_password);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.worng_password)");
            PdfUiHelper.showCustomToast(act, message);
        }
        return Unit.INSTANCE;
    }
}
