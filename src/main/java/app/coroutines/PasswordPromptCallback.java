/*
 * Handles the password entered in PdfViewerActivity's password dialog: it closes the dialog, then
 * loads the same uri again with that password.
 */
package app.coroutines;

import android.app.AlertDialog;
import android.net.Uri;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfViewerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordPromptCallback extends Lambda implements Function2 {
    public final PdfViewerActivity activity;
    public final Uri uri;

    public PasswordPromptCallback(PdfViewerActivity pdfViewerActivity, Uri uri) {
        super(2);
        this.activity = pdfViewerActivity;
        this.uri = uri;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        String password = (String) o;
        AlertDialog alertDialog = (AlertDialog) o1;
        // A null password or dialog throws before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(alertDialog, "dialog");
        alertDialog.dismiss();
        // The dialog is already gone when loadPdf starts, whatever loadPdf then does.
        this.activity.loadPdf(password, this.uri);
        return Unit.INSTANCE;
    }
}
