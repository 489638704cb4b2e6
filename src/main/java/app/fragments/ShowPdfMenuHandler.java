/*
 * Routes the show-PDF screen's three menu actions for one document to the right screen or dialog.
 * Opening builds the file's path in the app's PDF folder and starts the viewer screen.
 * Set-password and delete look at the document's flags to pick which dialog and callback to use.
 * Every action needs the fragment to be attached to its activity, and returns without effect when
 * it is not.
 */
package app.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.PdfViewerActivity;

import app.pdf.utils.PdfUiHelper;

import listeners.PdfMenuListener;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.Objects;

/**
 * Runs the show-PDF screen's menu actions (open in the viewer, password, delete).
 */
public final class ShowPdfMenuHandler implements PdfMenuListener {
    /**
     * The screen these actions work for: its activity hosts the dialogs, and it starts the viewer
     * screen.
     */
    public final ShowPdfFragment fragment;

    /**
     * Logs the tap, then opens the document's file in the viewer screen. A null model is only
     * logged, with "null" as the name.
     */
    @Override
    public void onOpenWith(ImagesModel model) {
        Timber.Tree tree = Timber.tag("Image2PDF");
        StringBuilder candidate = new StringBuilder();
        candidate = candidate.append("Open with click -> ");
        String name = null;
        if (model != null) {
            name = model.getName();
        }
        tree.d(candidate.append(name).toString());

        ShowPdfFragment fragment = this.fragment;
        // Throws NullPointerException when the handler was built without a fragment, before any
        // work is done.
        Objects.requireNonNull(fragment);

        if (model != null) {
            MainActivity directoryActivity = fragment.getMainActivity();
            // Without an attached activity the directory is null and the path starts with "null".
            // The checkNotNull on the context below then throws before the file is used.
            String directory = directoryActivity != null ? PdfUiHelper.getPdfDirectory(directoryActivity) : null;

            // Rebuilds the file's location from the saved name alone: for the name "Scan1" it
            // gives "<pdf folder>/Scan1.pdf".
            String fullPath = directory + '/' + model.getName() + ".pdf";
            File document = new File(fullPath);
            new Intent("android.intent.action.VIEW");
            MainActivity context = fragment.getMainActivity();
            Intrinsics.checkNotNull(context);
            StringBuilder authority = new StringBuilder();
            Activity packageActivity = fragment.getMainActivity();
            // Gives "<package>.provider", the same authority that sharePdf uses for its content
            // URIs.
            authority = authority.append(packageActivity != null ? packageActivity.getPackageName() : null).append(".provider");

            Uri uri = FileProvider.getUriForFile(context, authority.toString(), document);
            // The viewer gets the document through the OPEN_PDF_URI extra.
            Intent intent = new Intent(fragment.getMainActivity(), PdfViewerActivity.class);
            intent.putExtra("OPEN_PDF_URI", uri.toString());
            intent.putExtra("OPEN_PDF_URI", document.getAbsolutePath());
            fragment.startActivity(intent);
        }
    }

    /**
     * Locked PDFs get the unlock dialog and unlocked PDFs get the set-password dialog; any other
     * item is ignored. A null model makes isPdfDocument null, and the checkNotNull below then
     * throws NullPointerException.
     */
    @Override
    public void onSetUnlockPassword(ImagesModel model) {
        ShowPdfFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Boolean isPdfDocument = null;
        if (model != null) {
            isPdfDocument = model.isPdf();
        }

        Intrinsics.checkNotNull(isPdfDocument);
        if (isPdfDocument) {
            Boolean isPasswordProtected = null;
            if (model != null) {
                isPasswordProtected = model.isPasswordProtected();
            }

            Intrinsics.checkNotNull(isPasswordProtected);
            // The lock flag picks the dialog. PasswordEntryHandler takes the password that removes
            // the lock, and SetPasswordHandler takes a new one; each gets the fragment and the
            // model.
            if (isPasswordProtected) {
                MainActivity context = fragment.getMainActivity();
                if (context != null) {
                    PdfUiHelper.showUnlockPasswordDialog(context, new PasswordEntryHandler(fragment, model));
                }
            } else {
                MainActivity context = fragment.getMainActivity();
                if (context != null) {
                    PdfUiHelper.showSetPasswordDialog(context, new SetPasswordHandler(fragment, model));
                }
            }
        }
    }

    /**
     * Shows one confirm dialog for both kinds of item. A PDF confirms through DeleteImageAction
     * and any other item through RemoveImageAction, each given the model and its list position. No
     * dialog appears when the fragment has no activity.
     */
    @Override
    public void onDelete(ImagesModel model, int position) {
        ShowPdfFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Boolean isPdfDocument = null;
        if (model != null) {
            isPdfDocument = model.isPdf();
        }

        Intrinsics.checkNotNull(isPdfDocument);
        Function2<Boolean, AlertDialog, Unit> callback;
        MainActivity context;
        if (isPdfDocument) {
            context = fragment.getMainActivity();
            if (context == null) {
                return;
            }

            callback = new DeleteImageAction(fragment, model, position);
        } else {
            context = fragment.getMainActivity();
            if (context == null) {
                return;
            }

            callback = new RemoveImageAction(fragment, model, position);
        }

        // Uses the two-argument overload, so the callback receives (true, dialog) when the user
        // confirms.
        PdfUiHelper.showDeleteDocumentDialog(context, callback);
    }

    /**
     * The fragment is kept as given; a null one fails only when an action runs.
     */
    public ShowPdfMenuHandler(ShowPdfFragment fragment) {
        this.fragment = fragment;
    }
}
