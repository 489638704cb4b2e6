/*
 * Error callback for PDF loading in PdfViewerActivity. Each error is logged and the progress bar
 * hidden. Only a PdfPasswordException goes on to a password dialog, whose callback reloads the
 * same uri with the entered password.
 */
package app.coroutines;

import android.net.Uri;
import android.view.View;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfViewerActivity;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.shockwave.pdfium.PdfPasswordException;

import app.pdf.utils.PdfUiHelper;
import timber.log.Timber;

public final class PdfLoadErrorListener implements OnErrorListener {
    public final PdfViewerActivity activity;
    public final Uri uri;

    public PdfLoadErrorListener(PdfViewerActivity pdfViewerActivity, Uri uri2) {
        this.activity = pdfViewerActivity;
        this.uri = uri2;
    }

    @Override
    public void onError(Throwable th) {
        // th may be null, and the log then shows the message as null.
        Timber.d(new StringBuilder("LOAD PDF ERROR 1 -> ").append(th != null ? th.getMessage() : null).toString(), new Object[0]);
        this.activity.getBinding().progressBar.setVisibility(View.GONE);
        if (th instanceof PdfPasswordException) {
            Timber.d(new StringBuilder("LOAD PDF ERROR 2-> ").append(th.getMessage()).toString(), new Object[0]);
            // The listener's uri is passed on so the retry targets the same document.
            PdfUiHelper.showEnterPasswordDialog(this.activity, new PasswordPromptCallback(this.activity, this.uri));
        }
    }
}
