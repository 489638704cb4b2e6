/*
 * Checks the password typed into a dialog against the model's stored value, given the entered text
 * and the AlertDialog as its two arguments. A match dismisses the dialog and has MainActivity open
 * the PDF at the kept list position. Any other text leaves the dialog up and shows the localized
 * wrong-password toast.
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

public final class PasswordVerifyAction extends Lambda implements Function2 {
    public final MainActivity activity;
    public final ImagesModel model;
    public final int position;

    public PasswordVerifyAction(ImagesModel imagesModel, MainActivity mainActivity, int position) {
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
        // The comparison is exact and case-sensitive; a null stored password never matches,
        // because equals(null) returns false.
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
