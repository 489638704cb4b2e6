package app.coroutines;

import android.app.AlertDialog;
import android.net.Uri;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfViewerActivity;

import app.ads.zf;

public final class PasswordPromptCallback extends ae.h_2 implements zd.p_2 {
    public final PdfViewerActivity activity;
    public final Uri uri;

    public PasswordPromptCallback(PdfViewerActivity pdfViewerActivity, Uri uri) {
        super(2);
        this.activity = pdfViewerActivity;
        this.uri = uri;
    }

    @Override
    public Object g(Object o, Object o1) {
        String str = (String) o;
        AlertDialog alertDialog = (AlertDialog) o1;
        zf.f(str, "password");
        zf.f(alertDialog, "dialog");
        // The dialog closes before reloading, so a wrong password reaches the error listener again
        // and opens a new prompt.
        alertDialog.dismiss();
        this.activity.loadPdf(str, this.uri);
        return pd.i_2.a;
    }
}
