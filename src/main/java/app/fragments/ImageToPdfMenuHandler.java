/*
 * Sends each menu choice on the image-to-PDF screen to the fragment, to its MainActivity, or to a
 * sheet or dialog shown through the activity's support FragmentManager. Sheets and dialogs get
 * their model or listener only after show(). DialogFragment.show only commits a transaction, so
 * those fields are set before the dialog is created. A missing activity makes checkNotNull throw,
 * except in onRename and onHidePassword, which then do nothing.
 */
package app.fragments;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.talmelia.phototopdf.pdfcreator.imagetopdf.R;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.db.roomDb.Model.ImagesModel;
import com.talmelia.phototopdf.pdfcreator.imagetopdf.ui.activities.MainActivity;

import app.dialogs.DeleteImagesDialogFragment;
import app.dialogs.ManualSortDialogFragment;
import app.sheets.DraftImagesSortSheet;
import app.pdf.utils.PdfUiHelper;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Listener for the image-to-PDF menu actions (rename, convert with a password, sort, select and delete images,
 * remove the password, manual sort).
 */
public final class ImageToPdfMenuHandler implements listeners.ImageMenuListener {
    /**
     * The screen whose activity, view model and conversion the handlers use. It is fixed when the
     * handler is built.
     */
    public final ImageToPdfFragment fragment;

    @Override
    public void onRename(ImagesModel model) {
        // Nothing happens when getMainActivity returns null. A null model with an activity present
        // throws at checkNotNull.
        MainActivity context = fragment.getMainActivity();
        if (context != null) {
            Intrinsics.checkNotNull(model);
            context.showRenameDialog(model);
        }
    }

    @Override
    public void onSetPassword(ImagesModel model) {
        ImageToPdfFragment fragment = this.fragment;
        String fileName = AppConfig.pdfName;
        // A null model sends null protection and a null password to startConversion instead of
        // failing here. The file name always comes from AppConfig.pdfName, not from the model.
        Boolean isProtected = model != null ? model.isPasswordProtected() : null;
        String passwordValue = model != null ? model.getPasswordValue() : null;
        fragment.startConversion(fileName, isProtected, passwordValue);
    }

    @Override
    public void onSortBy(ImagesModel model) {
        ImageToPdfFragment fragment = this.fragment;
        FragmentActivity activity = fragment.getMainActivity();
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;
        DraftImagesSortSheet sheet = new DraftImagesSortSheet();
        // No frame, with the bottom sheet theme resource.
        sheet.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
        // A missing activity throws here, after the sheet is built but before it is shown.
        Intrinsics.checkNotNull(manager);
        sheet.show(manager, sheet.getTag());
        // Set after show(). The commit is still pending, so the sheet has its listener before it
        // runs.
        sheet.listener = new ImageSortListener(fragment);
    }

    @Override
    public void onSelect(ImagesModel model) {
        FragmentActivity activity = fragment.getMainActivity();
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;

        MainActivity mainActivity = fragment.getMainActivity();
        Intrinsics.checkNotNull(mainActivity);
        DeleteImagesDialogFragment deleteDialog = new DeleteImagesDialogFragment();
        Intrinsics.checkNotNull(manager);
        deleteDialog.show(manager, deleteDialog.getTag());
        // The dialog gets the model after show(). The same pattern is used in onManualSorting.
        deleteDialog.imagesModel = model;
    }

    @Override
    public void onHidePassword(ImagesModel model) {
        ImageToPdfFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Boolean isPdfDocument = null;
        if (model != null) {
            isPdfDocument = model.isPdf();
        }

        // A null model throws here. A model that is not a PDF, or a PDF without a password, does
        // nothing.
        Intrinsics.checkNotNull(isPdfDocument);
        if (isPdfDocument) {
            Boolean isPasswordProtected = null;
            if (model != null) {
                isPasswordProtected = model.isPasswordProtected();
            }

            Intrinsics.checkNotNull(isPasswordProtected);
            if (isPasswordProtected) {
                MainActivity context = fragment.getMainActivity();
                if (context != null) {
                    // The unlock dialog appears only for a password-protected PDF while the
                    // fragment has an activity. Its action gets both the fragment and the model.
                    PdfUiHelper.showUnlockPasswordDialog(context, new PasswordDialogAction(fragment, model));
                }
            }
        }
    }

    @Override
    public void onManualSorting(ImagesModel model) {
        FragmentActivity activity = fragment.getMainActivity();
        FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;

        MainActivity mainActivity = fragment.getMainActivity();
        Intrinsics.checkNotNull(mainActivity);
        ManualSortDialogFragment sortDialog = new ManualSortDialogFragment();
        Intrinsics.checkNotNull(manager);
        sortDialog.show(manager, sortDialog.getTag());
        sortDialog.imagesModel = model;
    }

    public ImageToPdfMenuHandler(ImageToPdfFragment fragment) {
        this.fragment = fragment;
    }
}
